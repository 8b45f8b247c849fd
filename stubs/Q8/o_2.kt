// Shim: the renamed name of androidx.core's WindowInsetsControllerCompat.
package Q8

typealias o_2 = androidx.core.view.WindowInsetsControllerCompat
