// Shim: the renamed name of the Compose runtime's State (here the NavHost's visible entries).
package app.values

typealias ProvidedValueState = androidx.compose.runtime.State<*>
