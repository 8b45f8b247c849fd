/*
 * Modal state that carries its own text, which MainScreenContent shows as the error alert's
 * message.
 */
package app.home

data class ErrorDialog(
    val message: String
) : ModalState
