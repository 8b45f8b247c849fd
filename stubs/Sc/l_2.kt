// Shim: the renamed name of Kotlin's Function3, the type a composable lambda of one parameter is
// compiled to (the parameter, the composer, the changed flags).
package Sc

typealias l_2 = Function3<Any?, Any?, Any?, Any?>
