package app.util

/**
 * Compares values of the same kind.
 */
object ValueMatcher {
    fun matches(value: Int, other: Int): Boolean = value == other
}
