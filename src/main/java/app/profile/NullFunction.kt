/*
 * Provides one shared single-argument function that ignores its input and always returns null.
 */
package app.profile

object NullFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
