// Shim: the renamed MutableIntState of Compose runtime; store sets its intValue.
package measure

import androidx.compose.runtime.MutableIntState

typealias IntValueState = MutableIntState

fun MutableIntState.store(value: Int) {
    intValue = value
}
