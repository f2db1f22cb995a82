package undo

import android.content.Context
import java.util.ArrayDeque

/**
 * The editor's undo and redo stacks. An action that runs registers its own inverse through
 * addAction: while an undo runs it lands on the redo stack, while a redo runs on the undo stack.
 */
class UndoManager(context: Context) {
    private val undoStack = ArrayDeque<UndoAction>()
    private val redoStack = ArrayDeque<UndoAction>()

    @JvmField
    var undoing = false

    @JvmField
    var redoing = false

    /** Called after every change of the stacks (the editor greys out its undo and redo buttons). */
    var onStacksChanged: (() -> Unit)? = null

    val isUndoPerformed: Boolean get() = undoing
    val isRedoPerformed: Boolean get() = redoing

    fun addAction(action: UndoAction) {
        when {
            undoing -> redoStack.push(action)
            redoing -> undoStack.push(action)
            else -> {
                undoStack.push(action)
                redoStack.clear()
            }
        }
        onStacksChanged?.invoke()
    }

    fun canUndo() = undoStack.isNotEmpty()

    fun canRedo() = redoStack.isNotEmpty()

    fun undo() {
        val action = undoStack.poll() ?: return
        undoing = true
        try {
            action.perform()
        } finally {
            undoing = false
        }
        onStacksChanged?.invoke()
    }

    fun redo() {
        val action = redoStack.poll() ?: return
        redoing = true
        try {
            action.perform()
        } finally {
            redoing = false
        }
        onStacksChanged?.invoke()
    }

    fun clear() {
        undoStack.clear()
        redoStack.clear()
        onStacksChanged?.invoke()
    }
}
