/*
 * Holds one translation request: the text list plus the target and source languages, which Gson
 * maps to the content, to_lang and from_lang JSON keys.
 */
package translate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TranslateRequest(
    //待翻译的内容
    @Expose
    @SerializedName("content")
    val list: List<String>,

    //翻译的目标语言
    @Expose
    @SerializedName("to_lang")
    val toLang: String,

    //翻译源语言
    @Expose
    @SerializedName("from_lang")
    val fromLang: String
    ) {

    /**
     * Uses the Kotlin property names, not the JSON keys.
     */
    override fun toString(): String =
        "TranslateModel(list=$list, toLang=$toLang, fromLang=$fromLang)"
}
