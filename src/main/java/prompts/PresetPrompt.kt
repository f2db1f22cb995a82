package prompts

/** A ready-made prompt: the title on its chip, and the description that fills the prompt box. */
data class PresetPrompt(val title: String, val description: String)
