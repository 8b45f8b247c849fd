/*
 * Something that is released through its single method, close.
 */
package shared

interface ResourceHandle {
    fun close()
}
