// Shim: the renamed name of Kotlin's four-argument function type.
package app.functions

typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>
