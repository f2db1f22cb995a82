/*
 * Holds two mutable editor flags: locked, and visible, which defaults to false.
 */
package editor.state

class EditFlags(var locked: Boolean, var visible: Boolean = false)
