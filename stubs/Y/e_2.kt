// Shim: the renamed name of Compose foundation's FocusInteraction.Unfocus; a is its focus.
package Y

import androidx.compose.foundation.interaction.FocusInteraction

typealias e_2 = FocusInteraction.Unfocus

val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
