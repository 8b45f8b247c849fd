/*
 * Anything implementing it can be told to stop through cancel.
 */
package fragments

interface Cancellable {
    fun cancel()
}
