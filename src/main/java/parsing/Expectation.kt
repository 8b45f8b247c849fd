package parsing

/**
 * Says in words what a value is expected to be.
 */
interface Expectation {
    fun describe(): String
}
