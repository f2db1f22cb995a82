/*
 * Renders a view into a new bitmap, and slides a view out or in using animations from resources.
 * Visibility is switched at the end of the slide-out and at the start of the slide-in, so the view
 * is shown for the whole animation.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.poster.maker.flyer.designer.R

fun View.captureBitmap(): Bitmap {
    // Uses the view's current size. A view that has not been measured has zero width or height,
    // and createBitmap rejects a zero size.
    val bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Lays the view out again at its current bounds before drawing it onto the canvas.
    layout(left,top,right,bottom)
    draw(canvas)
    return bitmap
}
fun View.hideWithAnimation() {
    // Only a visible view is animated; a view that is already hidden is left untouched.
    if (visibility == View.VISIBLE) {
        AnimationUtils.loadAnimation(context, R.anim.slide_down).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // GONE is set only when the slide ends, so the view stays on screen while it
                    // moves.
                    this@hideWithAnimation.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            this@hideWithAnimation.startAnimation(this)
        }
    }
}

fun View.showWithAnimation(onEnd: (() -> Unit)? = null) {
    // An already visible view returns at once, and onEnd is never called for it.
    if (visibility == View.VISIBLE) return
    AnimationUtils.loadAnimation(context, R.anim.slide_up).apply {
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            // The view must be visible before the slide starts, or the animation would not be
            // seen.
            visibility = View.VISIBLE
        }

        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // onEnd runs only after the slide completes, not when it starts.
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        this@showWithAnimation.startAnimation(this)
    }
}
