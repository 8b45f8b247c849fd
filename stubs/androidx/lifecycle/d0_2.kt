// Shim: the renamed ViewModel of lifecycle.
package androidx.lifecycle

typealias d0_2 = ViewModel
