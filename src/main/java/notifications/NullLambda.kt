/*
 * A function object that ignores its argument, always returns null, and is shared as one instance.
 */
package notifications

class NullLambda : (Any?) -> Any? {
    override fun invoke(snapshot: Any?): Any? {
        return null
    }

    companion object {
        val instance = NullLambda()
    }
}
