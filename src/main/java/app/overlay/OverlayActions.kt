/*
 * The overlay screen's close callback, which OverlayViewModel implements by emitting a close
 * event.
 */
package app.overlay

interface OverlayActions {
    fun onCloseClick()
}
