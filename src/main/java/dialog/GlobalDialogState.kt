/*
 * Immutable dialog state; dialogParameter defaults to null, the value dismiss sets.
 */
package dialog

import ui.dialog.DialogParameter

data class GlobalDialogState(val dialogParameter: DialogParameter? = null)
