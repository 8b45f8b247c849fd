// Shim: the renamed FocusInteraction.Unfocus of Compose foundation, which closes a FocusGained.
package interaction

typealias FocusLost = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
