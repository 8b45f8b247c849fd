// Shim: the renamed Compose foundation precondition helper; a throws IllegalArgumentException with
// the message.
package b0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
