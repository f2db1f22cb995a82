/*
 * Runs once, after the EditText's first layout pass, to turn it into a placed, styled text item.
 * It loads the text and typeface, sets a pixel font size, padding, tags, gravity and alignment,
 * and selects the EditText in the activity. It then attaches one TextTouchListener to both the
 * EditText and activity.textEditor and moves textEditor sideways by half the gap between
 * targetWidth and the current width. Finally it picks an input type from whether the text has a
 * line separator, and posts a call that turns the prefManager flag on.
 */
package com.ca.postermaker.editingwindow

import app.editor.TextTouchListener as ColorPickerListener
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import com.poster.maker.flyer.designer.R
import kotlin.jvm.internal.Ref

class TextResizeLayoutListener(
    private val editText: EditText,
    private val textValue: Ref.ObjectRef<String>,
    private val typeface: Typeface?,
    private val targetHeight: Int,
    private val targetWidth: Int,
    private val fontSizeTarget: Float,
    private val tagValue2: Float,
    private val tagValue3: Float,
    private val gravity: Int,
    private val textAlignment: Int,
    private val activity: EditingActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The listener is removed first; setText and the new layout params below start further layout
     * passes that would otherwise run this method again.
     */
    override fun onGlobalLayout() {
        // Remove listener to prevent it from being called again
        editText.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Set text and typeface
        editText.setText(textValue.element)
        editText.typeface = typeface

        // Calculate dimensions
        val curH = editText.height.toFloat()
        // Read before the new params are applied, and used only in the log line.
        val curW = editText.width.toFloat()
        val targetH = targetHeight.toFloat()
        val targetW = targetWidth.toFloat()

        val lpView = RelativeLayout.LayoutParams(
            targetWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Setting params only requests a layout, so editText.width at 404 and 445 is still the
        // width from the pass that just ran.
        editText.layoutParams = params

        val textWidth = editText.width

        // Update position
        editText.x = editText.x

        // COMPLEX_UNIT_PX uses fontSizeTarget as raw pixels with no sp or density scaling.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTarget)
        editText.setPadding(20, 20, 20, 20)

        // Logging for debugging
        Log.e("TextAdded", "TextAdded")
        Log.e(
            "textSizeTemplate",
            "curH= $curH, curW=$curW, targetH=$targetH, targetW=$targetW, fontSizeTarget=$fontSizeTarget"
        )

        // Set tags
        editText.setTag(R.integer.tag1, "$targetW")
        // Each tag is stored as a string; tag1 above turns targetW into text such as "600.0" for a
        // width of 600.
        editText.setTag(R.integer.tag2, "$tagValue2")
        editText.setTag(R.integer.tag3, "$tagValue3")

        // Additional text view styling
        editText.gravity = gravity
        editText.setTextAlignment(textAlignment)

        // Set up editor
        Log.e("textResizedFirst", "${editText.x}, ${editText.y}")
        activity.selectEditText(editText)

        // Add color picker listener
        val touchListener =
            ColorPickerListener(activity, editText, activity,activity.prefManager)
        editText.setOnTouchListener(touchListener)
        // The same listener instance serves both views; textEditor!! throws NullPointerException
        // if textEditor is null.
        activity.textEditor!!.setOnTouchListener(touchListener)

        // Register the activity with the touch listener and set current view
        touchListener.controlsListener = activity
        activity.setCurrentView(activity.textEditor)

        // Configure input type and text editor
        activity.textEditor!!.layoutParams = params

        // Integer division: targetWidth 601 and width 400 give 100, so textEditor moves right by
        // 100 px.
        val xDifference = (targetWidth - editText.width) / 2
        activity.textEditor!!.x = activity.textEditor!!.x + xDifference

        val lineSeparator = System.getProperty("line.separator")!!
        // The text is checked for the system line separator, and the input type below depends on
        // the result.
        if (textValue.element.contains(lineSeparator)) {
            Log.e("Contains", "Multi Line")
            activity.textEditor!!.inputType = 917681
        } else {
            Log.e("Contains", "1 Line")
            activity.textEditor!!.inputType = 917553
        }

        // Configure text editor appearance and behavior
        activity.textEditor!!.imeOptions =
            EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE
        activity.textEditor!!.textAlignment = textAlignment

        // Set the flag once the editor has been laid out
        activity.textEditor!!.post {
            // post queues this on the view's message queue, so it runs after the current layout
            // callback returns.
            enableEditorAfterLayout(activity)
        }
    }

    companion object {
        private fun enableEditorAfterLayout(activity: EditingActivity) {
            // The flag is only written when it is off; an enabled flag is left untouched.
            if (!activity.prefManager.isEnabled()) {
                activity.prefManager.setEnabled(true)
            }
        }
    }
}
