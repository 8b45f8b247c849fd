/*
 * A ModalState variant that carries only an error message string.
 */
package app.streaming4

data class ErrorDialog(val message: String) : ModalState
