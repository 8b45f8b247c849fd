// Shim: the renamed name of Navigation's NavController.
package T3

typealias o_2 = androidx.navigation.NavController
