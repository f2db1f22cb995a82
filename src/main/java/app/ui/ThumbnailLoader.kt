/*
 * Loads an image path into an ImageView through Glide with center crop and full disk caching. It
 * reports the result to an optional callback and to the log, and showThumbnail is the entry point
 * without a callback. Any Error or Exception thrown while building the request is printed and
 * swallowed.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.ca.postermaker.App
import com.bumptech.glide.request.target.Target

fun ImageView.showThumbnail(path: String) {
  loadThumbnail(path, null)
    Log.e("loadthumbniail",path.toString())
}

fun ImageView.loadThumbnail(
    path: String,
    callback: LoadCallback<Drawable>?
) {
    try {
        Glide.with(App.context)
            .load(path)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the callback gets a null resource and the exception, which may
                    // itself be null.
                    callback?.onResult(null, e)
                    Log.e(" failed to load", e.toString())
                    e?.logRootCauses("ImageView:loadThumbnail")
                    // Returning false leaves Glide's normal failure handling on the target in
                    // place.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    callback?.onResult(resource, null)
                    Log.e("Loaded_Image", path)

                    // Requests a redraw. Returning false below still lets Glide set the drawable
                    // into the view.
                    invalidate()
                    return false
                }
            })
            .into(this)
        // This runs as soon as the request is started, not when the image arrives, so the view
        // shows even if loading later fails.
        visibility = ImageView.VISIBLE
    }catch(e:Error){
        e.printStackTrace()
    }
    catch (ex:Exception){
        ex.printStackTrace()
    }



}
