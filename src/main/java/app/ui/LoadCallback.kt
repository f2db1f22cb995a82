package app.ui

/** Told the result of a thumbnail load: the image, or null and the failure. */
interface LoadCallback<T> {
    fun onResult(result: T?, error: com.bumptech.glide.load.engine.GlideException?)
}
