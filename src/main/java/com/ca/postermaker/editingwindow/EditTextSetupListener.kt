package com.ca.postermaker.editingwindow

import app.editor.TextTouchListener
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref

/**
 * Attaches touch handling and layout to a new EditText after its first layout, then selects it.
 */
class EditTextSetupListener(
    private val editText: Ref.ObjectRef<EditText>,
    private val activity: EditingActivity
) : ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Removal comes first, so re-layouts from the changes below don't run this again.
     */
    override fun onGlobalLayout() {
        // Remove the listener so it only runs once
        editText.element.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Set up touch listener for the edit text
        val touchListener = TextTouchListener(
            activity, editText.element, activity, activity.prefManager
        )
        editText.element.setOnTouchListener(touchListener)

        // Set the current view and register the activity with the touch listener
        activity.setCurrentView(activity.textEditor)
        // The callback is set after the listener is attached, so touches reach the activity.
        touchListener.controlsListener = activity

        // Configure EditText settings
        with(editText.element) {
            setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE)
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)

            // Set layout parameters
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The EditText is reset to wrap its content in both directions.
            layoutParams = params

            // Style the text
            setLayoutParams(params)
            gravity = Gravity.CENTER
            // Padding is in pixels, so the inner gap varies with screen density.
            setPadding(20, 20, 20, 20)

            // Select the edit text as the current view
            activity.selectEditText(editText.element)
            // Ends with the EditText as current view, replacing textEditor set earlier.
            activity.setCurrentView(editText.element)
        }

        // Log the editor id
         Log.e("gtg", activity.textEditor!!.id.toString())
    }
}
