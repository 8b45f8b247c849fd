// Shim: a Kotlin function of three arguments, as a compiled lambda class implements it.
package functions

interface Lambda3 : (Any?, Any?, Any?) -> Any?
