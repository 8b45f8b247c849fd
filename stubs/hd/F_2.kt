// Shim: the renamed name of kotlinx.coroutines' CoroutineScope.
package hd

typealias F_2 = kotlinx.coroutines.CoroutineScope
