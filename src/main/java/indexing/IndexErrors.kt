/*
 * Throws IndexOutOfBoundsException with the given message and never returns normally.
 */
package indexing

object IndexErrors {
    @JvmStatic
    fun throwIllegalIndex(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
