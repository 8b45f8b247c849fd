// Shim: the renamed name of Compose foundation's MutableInteractionSource.
package Y

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
