// Shim: a Compose PinnableContainer as FunctionAdapter2 kind 1 pins it on focus gain and releases
// it on focus loss; the handle the container's pin gives is kept here until then.
package pinning

import androidx.compose.ui.layout.PinnableContainer

class PinnableItem(private val container: PinnableContainer) {
    private var handle: PinnableContainer.PinnedHandle? = null

    fun pin() {
        handle = container.pin()
    }

    fun release() {
        handle?.release()
        handle = null
    }
}
