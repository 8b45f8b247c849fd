// Shim: the renamed name of Lifecycle's CreationExtras.
package I2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
