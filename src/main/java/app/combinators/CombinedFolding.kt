/*
 * Combines two modifiers into one, sending every query to first and then second. any and all
 * short-circuit on first's answer, and the two folds run in opposite orders.
 */
package app.combinators

internal class CombinedFolding(
    private val first: Modifier,
    private val second: Modifier,
) : Modifier {

    override fun any(predicate: (Element) -> Boolean): Boolean =
        first.any(predicate) || second.any(predicate)

    /**
     * Folds first's elements before second's, so the result follows composition order.
     */
    override fun <R> foldIn(
        initial: R,
        operation: (R, Element) -> R
    ): R =
        second.foldIn(first.foldIn(initial, operation), operation)

    /**
     * Folds second before first, the reverse of foldIn, so operation sees elements last to first.
     */
    override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R =
        first.foldOut(second.foldOut(initial, operation), operation)

    override fun all(predicate: (Element) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean {
        // Equality depends on order, so swapping first and second gives an unequal value.
        return other is CombinedFolding && first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // Weighting second by 31 keeps swapped pairs from always hashing alike.
        return first.hashCode() + 31 * second.hashCode()
    }

    /**
     * Renders as a bracketed, comma-separated list in fold order.
     */
    override fun toString(): String =
        buildString { append("["); append(foldIn("", ToStringJoiner)); append(']') }
}
