// Shim: the renamed name of kotlinx.coroutines' CoroutineScope.
package app.scope

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
