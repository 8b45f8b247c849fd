/*
 * Modal state carrying an error message; toString prints it as Error(message=...).
 */
package app.dateofbirth

data class ErrorMessageState(val message: String) : ModalState {
    override fun toString(): String = "Error(message=$message)"
}
