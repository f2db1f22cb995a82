/*
 * Receives the description of a tapped preset prompt chip.
 */
package prompts

interface PromptListener {
    fun onPromptSelected(promptDescription: String)
}
