// Shim: the renamed name of navigation-compose's ComposeNavigator; c is its isPop state (internal
// there), true while the back stack is being popped.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U3

import androidx.compose.runtime.State
import androidx.navigation.compose.ComposeNavigator

typealias i = ComposeNavigator

val i.c: State<Boolean> get() = isPop
