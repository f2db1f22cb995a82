package undo

/** One undoable step: running it restores a change and registers the step that redoes it. */
fun interface UndoAction {
    fun perform()
}
