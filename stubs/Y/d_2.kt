// Shim: the renamed name of Compose foundation's FocusInteraction.Focus.
package Y

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
