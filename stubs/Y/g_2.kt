// Shim: the renamed name of Compose foundation's HoverInteraction.Enter.
package Y

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
