// Shim: the renamed name of kotlinx.coroutines' ExecutorCoroutineDispatcher.
package hd

typealias d0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
