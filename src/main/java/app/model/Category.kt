/*
 * A data holder that Gson fills from the JSON keys name, displayName and count. Callers read all
 * three through getters but can replace only displayName. Parcelling sends a single marker int, so
 * a received copy has every field null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category : Parcelable {

    @Expose
    @SerializedName("name")
    private var name: String? = null

    @Expose
    @SerializedName("displayName")
    private var displayName: String? = null

    @Expose
    @SerializedName("count")
    private var count: Int? = null


    /**
     * Gson can build the object through this no-argument constructor before it assigns fields, and
     * createFromParcel uses it too.
     */
    constructor()

    fun getName(): String? {
        return name
    }

    fun getDisplayName(): String? {
        return displayName
    }

    fun getCount(): Int? {
        return count
    }


    fun setDisplayName(displayName: String?) {
        this.displayName = displayName
    }

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Reading the one int keeps the parcel position in step with what writeToParcel wrote.
            parcel.readInt()
            return Category()
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
