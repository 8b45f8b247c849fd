/*
 * Declares two calls for an implementer: clear, and onCancel for when an operation is cancelled.
 */
package resources

interface Clearable {
    fun clear()
    fun onCancel()
}
