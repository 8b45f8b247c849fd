// Shim: the renamed name of Compose foundation's PressInteraction.Press.
package Y

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
