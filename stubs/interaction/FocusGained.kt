// Shim: the renamed FocusInteraction.Focus of Compose foundation, the interaction a focus gain emits.
package interaction

typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
