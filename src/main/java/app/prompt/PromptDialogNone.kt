package app.prompt

/**
 * No dialog over the prompt.
 */
data object PromptDialogNone
