// Shim: the renamed KClass of Kotlin.
package Xc

typealias c_2 = kotlin.reflect.KClass<*>
