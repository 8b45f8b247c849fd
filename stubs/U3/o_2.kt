// Shim: the renamed name of navigation-compose's DialogNavigator.
package U3

typealias o_2 = androidx.navigation.compose.DialogNavigator
