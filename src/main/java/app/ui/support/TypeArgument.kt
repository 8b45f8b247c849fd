package app.ui.support

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType

/**
 * The one type argument of [typeInfo] (the element type of a Sequence<T>); a type without one
 * throws.
 */
fun requireTypeArgument(typeInfo: TypeInfo): KType = typeInfo.kotlinType!!.arguments.single().type!!
