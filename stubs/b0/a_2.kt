// Shim: Compose's inline-class helpers under a renamed name; a throws IllegalArgumentException with
// the message, as requirePrecondition does when its check fails.
package b0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
