package com.ca.postermaker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * The template store (an S3 bucket): its settings, read from Constants.S3CONFIG, the address its
 * files are fetched from (the setting R.string.template_store_url) and the folder of the files
 * downloaded from it.
 */
object S3Utils {
    var bucket = ""
    var region = ""

    /** The store's address, ending in "/". */
    var storeUrl = ""

    /** The folder of downloaded copies of the store's data files, ending in a separator. */
    var basePath = ""

    /** Takes the bucket and region from the awsconfiguration-style JSON; a bad text is only logged. */
    @JvmStatic
    fun initAwsMobileClient(context: Context) {
        storeUrl = context.getString(R.string.template_store_url)
        basePath = context.filesDir.absolutePath + File.separator
        try {
            val transfer = JSONObject(Constants.S3CONFIG).getJSONObject("S3TransferUtility").getJSONObject("Default")
            bucket = transfer.getString("Bucket")
            region = transfer.getString("Region")
        } catch (e: JSONException) {
            Log.e("S3Utils", "bad S3 config", e)
        }
    }

    /** Whether the device has a connected network. */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** A template's image in the store: templates/<category>/<file>. */
    fun getTemplateUrl(context: Context, categoryName: String, fileName: String): String =
        "${storeUrl}templates/$categoryName/$fileName"

    /** A template's thumbnail: templates/<category>/thumbs/<file>. */
    fun getTemplateThumbUrl(context: Context, categoryName: String, fileName: String): String =
        "${storeUrl}templates/$categoryName/thumbs/$fileName"

    /** A background's thumbnail: backgrounds/<category>/thumbs/<file>. */
    fun getBackgroundThumbUrl(context: Context, categoryName: String, fileName: String): String =
        "${storeUrl}backgrounds/$categoryName/thumbs/$fileName"
}
