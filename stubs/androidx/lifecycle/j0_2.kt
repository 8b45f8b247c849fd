// Shim: the renamed ViewModelStoreOwner of lifecycle.
package androidx.lifecycle

typealias j0_2 = ViewModelStoreOwner
