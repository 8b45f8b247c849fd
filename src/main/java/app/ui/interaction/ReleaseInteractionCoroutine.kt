/*
 * Pairs each start-type interaction with its ending one and emits that ending to the node's
 * source.
 */
package app.ui.interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Ends an interaction the node started: its source gets the matching cancel, unfocus or exit.
 */
suspend fun ReleaseInteractionCoroutine(node: InteractionNode, interaction: Interaction) {
    // Any other interaction, including ones that are already endings, returns here and emits
    // nothing.
    val end = when (interaction) {
        is PressInteraction.Press -> PressInteraction.Cancel(interaction)
        is DragInteraction.Start -> DragInteraction.Cancel(interaction)
        is FocusInteraction.Focus -> FocusInteraction.Unfocus(interaction)
        is HoverInteraction.Enter -> HoverInteraction.Exit(interaction)
        else -> return
    }
    // With no source, nothing is emitted.
    node.interactionSource?.emit(end)
}
