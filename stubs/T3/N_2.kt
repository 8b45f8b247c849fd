// Shim: the renamed name of Navigation's Navigator.
package T3

typealias N_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
