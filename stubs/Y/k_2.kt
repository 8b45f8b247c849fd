// Shim: the renamed name of Compose foundation's PressInteraction.Cancel; a is its press.
package Y

import androidx.compose.foundation.interaction.PressInteraction

typealias k_2 = PressInteraction.Cancel

val PressInteraction.Cancel.a: PressInteraction.Press get() = press
