package com.ca.postermaker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.poster.maker.flyer.designer.R
import java.io.File
import java.io.FileOutputStream

/** Image files of the app's own, in its cache, which the file provider can share. */
object FileDownloader {
    fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** Offers this image to the apps that take one (a chooser), then calls onDone. */
fun File.shareImage(activity: Activity, onDone: () -> Unit) {
    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", this)
    val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_image)))
    onDone()
}
