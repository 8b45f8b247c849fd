// Shim: navigation-compose's DialogNavigator under its renamed member names: f pops the dialog
// entry (and those above it).
package U3

fun o_2.f(popUpTo: T3.j_2, savedState: Boolean) = popBackStack(popUpTo, savedState)
