// Shim: Compose UI's FocusInvalidationManager as StreamingActionDispatcher kind 22 (its
// invalidateNodes lambda, which the shrinker merged in) reads it: the active target, the pending
// focus targets and event nodes, the callback run after an invalidation and whether one is
// scheduled. Compose 1.7.6, which runs here, keeps its own private and shaped otherwise, so
// nothing here makes one.
package ui.focus

import androidx.collection.MutableScatterSet

internal class FocusInvalidationManager(val activeFocusTarget: () -> FocusTargetNode?, val onInvalidated: () -> Unit) {
    val focusTargetNodes = MutableScatterSet<FocusTargetNode>()
    val focusEventNodes = MutableScatterSet<FocusEventNode>()
    var isInvalidationScheduled = false
}
