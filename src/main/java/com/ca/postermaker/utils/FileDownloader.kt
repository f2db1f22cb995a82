package com.ca.postermaker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/** Writes the app's pictures (posters, generated images) to its own pictures folder. */
object FileDownloader {

    /** Saves the bitmap as a new PNG file and returns it. */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "posters")
        dir.mkdirs()
        val file = File(dir, "poster_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** Offers the image file to other apps through the share chooser, then calls onShared. */
fun File.shareImage(activity: Activity, onShared: () -> Unit = {}) {
    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", this)
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(send, null))
    onShared()
}
