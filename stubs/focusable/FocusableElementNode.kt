// Shim: Compose foundation's FocusableNode as FunctionAdapter2 kind 1 (its focus-state-change
// lambda, which the shrinker merged in) reads it: the focus-change callback, the pinned item, the
// interaction source and its open focus, the node's coordinates and the nearest focused-bounds
// observer. Compose 1.7.6, which runs here, keeps its own internal and shaped otherwise, so
// nothing here makes one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package focusable

import androidx.compose.foundation.FocusedBoundsObserverNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.findNearestAncestor
import kotlinx.coroutines.launch
import pinning.PinnableItem

internal abstract class FocusableElementNode : Modifier.Node(), CompositionLocalConsumerModifierNode,
    ObserverModifierNode, SemanticsModifierNode {
    var onFocusChanged: ((Boolean) -> Unit)? = null
    var interactionSink: MutableInteractionSource? = null
    var focusInteraction: FocusInteraction.Focus? = null
    var pinnedItem: PinnableItem? = null
    var coordinates: LayoutCoordinates? = null

    fun coroutineScope() = coroutineScope

    fun focusedBoundsListener(): FocusedBoundsListener? =
        (findNearestAncestor(FocusedBoundsObserverNode.TraverseKey) as FocusedBoundsObserverNode?)
            ?.let { observer -> FocusedBoundsListener { observer.onFocusBoundsChanged(it) } }

    // Emits at once when the source takes it, else from the node's scope.
    fun emitInteraction(sink: MutableInteractionSource, interaction: Interaction) {
        if (!sink.tryEmit(interaction)) coroutineScope.launch { sink.emit(interaction) }
    }

    fun interface FocusedBoundsListener {
        fun onFocusedBoundsChanged(coordinates: LayoutCoordinates?)
    }
}
