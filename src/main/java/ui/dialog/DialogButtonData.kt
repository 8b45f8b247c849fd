/*
 * Holds one dialog button's label, style, optional id and action, and its stay-open flag.
 */
package ui.dialog

data class DialogButtonData(
    val buttonId: Int? = null,
    val label: String,
    val type: ButtonStyle,
    val action: (() -> Unit)? = null,
    val keepDialogOpenAfterAction: Boolean = false
)
