// Shim: the renamed KType of Kotlin.
package Xc

typealias v_2 = kotlin.reflect.KType
