// Shim: the type a ComposedModifier's factory (a composable Modifier.() -> Modifier) is compiled to:
// the modifier, the composer and the changed flags.
package app.functional

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias Lambda2 = Function3<Modifier, Composer, Int, Modifier>
