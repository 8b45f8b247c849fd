// Shim: the renamed Preconditions of the Firestore SDK; g is checkNotNull with a message.
package app.post

object m_2 {
    @JvmStatic
    fun <T> g(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
