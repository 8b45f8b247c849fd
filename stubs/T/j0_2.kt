// Shim: the renamed name of Compose's SeekableTransitionState, here of the NavBackStackEntry a
// NavHost seeks between.
package T

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

typealias j0_2 = SeekableTransitionState<NavBackStackEntry>
