// Shim: the renamed name of Compose foundation's Interaction.
package Y

typealias i = androidx.compose.foundation.interaction.Interaction
