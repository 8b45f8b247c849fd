package app.prompt

// What the prompt shows: the dialog open over it (PromptDialogNone: none).
data class PromptState(val dialog: Any)
