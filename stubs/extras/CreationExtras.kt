// Shim: the renamed name of Lifecycle's CreationExtras.
package extras

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
