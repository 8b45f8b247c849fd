// Shim: Compose UI's focus owner as StreamingActionDispatcher kind 23 (its clear-focus lambda,
// which the shrinker merged in) reads it: the active target, the root focus node and what clears
// focus for the owner. Compose 1.7.6, which runs here, has its own shaped otherwise, so nothing
// here makes one.
package ui.focus

internal class FocusOwner(val rootFocusNode: FocusTargetNode, val onClearFocus: () -> Unit) {
    var activeTarget: FocusTargetNode? = null
}
