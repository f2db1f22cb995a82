package com.ca.postermaker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.ca.postermaker.common.Constants
import org.json.JSONException
import org.json.JSONObject

/** The template store (an S3 bucket): its settings, read from Constants.S3CONFIG. */
object S3Utils {
    var bucket = ""
    var region = ""

    /** Takes the bucket and region from the awsconfiguration-style JSON; a bad text is only logged. */
    @JvmStatic
    fun initAwsMobileClient(context: Context) {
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
}
