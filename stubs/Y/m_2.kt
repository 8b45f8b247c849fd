// Shim: the renamed name of Compose foundation's PressInteraction.Release; a is its press.
package Y

import androidx.compose.foundation.interaction.PressInteraction

typealias m_2 = PressInteraction.Release

val PressInteraction.Release.a: PressInteraction.Press get() = press
