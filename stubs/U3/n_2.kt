// Shim: the renamed name of navigation-compose's DialogNavigator.Destination; g is its content,
// called with the entry and the composer handed on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

typealias n_2 = DialogNavigator.Destination

val n_2.g: (NavBackStackEntry, Composer, Int) -> Unit
    get() = asType(this.content)

// Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
// reports 2 whatever its parameters.
@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any?): T = value as T
