// Shim: the renamed kotlinx.serialization ArrayListSerializer. The shrinker merged classes and
// added the Int that tells which one; only the list kind is called.
package Dd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> d_2(element: KSerializer<T>, kind: Int): KSerializer<List<T>> = ListSerializer(element)
