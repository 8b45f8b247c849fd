/*
 * This is the back callback of the detail screen, which DetailViewModel emits on backEvents.
 */
package app.detail

interface DetailActions {
    fun onBackClick()
}
