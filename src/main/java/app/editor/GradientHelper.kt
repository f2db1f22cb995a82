package app.editor

import android.content.Context

/** The background panel's state that outlives one pick: the background's size option. */
class GradientHelper(context: Context) {
    /** The size option of the background, 0 (fill the poster) until another is chosen. */
    var bgSizePosition = 0
}
