/*
 * Holds a translation reply that Gson maps from the code, status and data JSON keys, with data
 * read as a list of strings.
 */
package translate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TranslateResponse(
    @Expose
    @SerializedName("code")
    val code: String,

    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("data")
    val data: List<String>) {

    /**
     * Labels the three values with its own names, not the JSON keys.
     */
    override fun toString(): String =
        "TranslateResultModel(ResposeCode=$code, ResponseMessage=$status, ResponseData=$data)"
}
