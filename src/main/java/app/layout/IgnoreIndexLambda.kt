/*
 * Returns null for every index, whatever its value.
 */
package app.layout

object IgnoreIndexLambda : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
