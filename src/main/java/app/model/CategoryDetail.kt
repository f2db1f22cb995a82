/*
 * A category record that Gson fills from seven JSON keys, plus state the app keeps for itself: an
 * item id array, a selection flag, an icon resource and a placeholder text. Setters let callers
 * change displayName, count, itemIds and selected. The other JSON fields can only be read after
 * parsing. Parcelling sends only a marker int, so a received copy holds the field defaults.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.poster.maker.flyer.designer.R

class CategoryDetail : Parcelable {

    @Expose
    @SerializedName("name")
    private var name: String? = null

    @Expose
    @SerializedName("displayName")
    private var displayName: String? = null

    /**
     * Gson builds the object through the no-argument constructor and then sets fields, so a key
     * missing from the JSON leaves defaults such as 0 and false in place.
     */
    @Expose
    @SerializedName("count")
    private var count: Int? = 0

    @Expose
    @SerializedName("isNew")
    private var isNew: Boolean? = false

    @Expose
    @SerializedName("index")
    private var index: Int? = 0

    @Expose
    @SerializedName("isShuffle")
    private var shuffle: Boolean? = null

    @Expose
    @SerializedName("newAddedCount")
    private var newAddedCount: Int? = null

    private var itemIds: IntArray? = null
    private var selected: Boolean = false

    var iconRes: Int = R.drawable.ic_search_icon
    /**
     * This starts as the four-letter text null, not a null reference, so it is always a usable
     * String.
     */
    var placeholder: String = "null"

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

    fun isNew(): Boolean? {
        return isNew
    }

    fun getIndex(): Int? {
        return index
    }

    fun isShuffle(): Boolean? {
        return shuffle
    }

    fun getNewAddedCount(): Int? {
        return newAddedCount
    }

    fun getItemIds(): IntArray? {
        return itemIds
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun setDisplayName(displayName: String?) {
        this.displayName = displayName
    }

    fun setCount(count: Int?) {
        this.count = count
    }

    fun setItemIds(itemIds: IntArray?) {
        this.itemIds = itemIds
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryDetail> {
        override fun createFromParcel(parcel: Parcel): CategoryDetail {
            // This consumes the marker int and returns a fresh instance. After a round trip, count
            // reads 0, isNew reads false and iconRes is the search icon.
            parcel.readInt()
            return CategoryDetail()
        }

        override fun newArray(size: Int): Array<CategoryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
