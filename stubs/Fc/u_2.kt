// Shim: the renamed Triple of Kotlin.
package Fc

typealias u_2<A, B, C> = Triple<A, B, C>
