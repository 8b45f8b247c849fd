package app.coroutines

/**
 * Told when the work of its scope fails.
 */
interface ScopeUpdateScope {
    fun failure(cause: Throwable)
}
