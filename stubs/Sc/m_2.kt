// Shim: the renamed name of Kotlin's Function4, the type a composable lambda of two parameters is
// compiled to (the two parameters, the composer, the changed flags).
package Sc

typealias m_2 = Function4<Any?, Any?, Any?, Any?, Any?>
