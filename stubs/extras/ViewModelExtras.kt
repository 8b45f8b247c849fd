// Shim: the renamed name of Lifecycle's CreationExtras, as the view-model factories name it.
package extras

typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
