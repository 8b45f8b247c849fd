/*
 * Throws IllegalStateException with the given message when expression is false, and does nothing
 * otherwise.
 */
package app.util

object Preconditions {
    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        if (!expression) throw IllegalStateException(message)
    }
}
