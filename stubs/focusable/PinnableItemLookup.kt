// Shim: FocusableNode's pinnable-container lookup as FunctionAdapter2 kind 1 runs it inside
// observeReads: stores the node's LocalPinnableContainer, if any, as a PinnableItem.
package focusable

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref
import pinning.PinnableItem

internal class PinnableItemLookup(private val ref: Ref.ObjectRef<PinnableItem?>, private val node: FocusableElementNode) : () -> Unit {
    override fun invoke() {
        ref.element = node.currentValueOf(LocalPinnableContainer)?.let(::PinnableItem)
    }
}
