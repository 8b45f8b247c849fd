// Shim: the renamed Ktor TypeInfo; a is its type.
package wc

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

typealias a_2 = TypeInfo

val a_2.a: KClass<*> get() = type
