// Placeholders of the editor's four panels until their own work brings the real files into the
// build: TextControlsView.kt (text controls), NeonControlsView.kt (neon), LogoControlsView.kt (clip
// art), NewbackgroundControlView.kt (background). Each brings its file in and deletes its class
// here. They hold only what ActivityEditingBinding and TextTouchListener name.
package com.ca.postermaker.editingwindow.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class TextControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val rootLayout = Views(RecyclerView(context))
    var textFontsAdapter: FontList? = null

    class Views(val fontsRecycler: RecyclerView)

    class FontList {
        fun setSelectedFont(font: String?) {}

        fun getSelectedPosition() = 0
    }
}

class NeonControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
