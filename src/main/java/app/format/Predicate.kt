package app.format

/**
 * A test an object passes or fails.
 */
interface Predicate {
    fun test(obj: Any?): Boolean
}

/**
 * The test every object passes.
 */
object TruePredicate : Predicate {
    override fun test(obj: Any?): Boolean = true
}
