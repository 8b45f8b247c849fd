/*
 * Modal state carrying the message shown in an error dialog.
 */
package profile

data class ErrorDialog(val message: String) : ModalState
