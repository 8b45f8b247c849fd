// Shim: the renamed Ktor TypeInfo; a is its type. a_2(type, kotlinType, reifiedType) makes one as
// Ktor 2's constructor did (Ktor 3 keeps no reified Java type).
package wc

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias a_2 = TypeInfo

val a_2.a: KClass<*> get() = type

@Suppress("UNUSED_PARAMETER")
fun a_2(type: KClass<*>, kotlinType: KType?, reifiedType: Type): TypeInfo = TypeInfo(type, kotlinType)
