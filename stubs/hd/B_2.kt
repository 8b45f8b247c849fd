// Shim: the renamed name of kotlinx.coroutines' CoroutineDispatcher.
package hd

typealias B_2 = kotlinx.coroutines.CoroutineDispatcher
