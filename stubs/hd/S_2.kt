// Shim: the renamed kotlinx.coroutines Dispatchers; a is Dispatchers.Default.
package hd

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object S_2 {
    val a: CoroutineDispatcher get() = Dispatchers.Default
}
