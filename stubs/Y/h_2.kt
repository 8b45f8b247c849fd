// Shim: the renamed name of Compose foundation's HoverInteraction.Exit; a is its enter.
package Y

import androidx.compose.foundation.interaction.HoverInteraction

typealias h_2 = HoverInteraction.Exit

val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
