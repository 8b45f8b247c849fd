/*
 * Shared stateless function object that ignores its argument and always returns null.
 */
package app.post.viewmodel

internal object ReturnNullFunction : Function1<Any?, Nothing?> {
    override fun invoke(input: Any?): Nothing? {
        return null
    }
}
