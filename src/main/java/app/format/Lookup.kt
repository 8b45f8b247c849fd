package app.format

import kotlin.reflect.KProperty1

/**
 * Reads one field of an object through its property.
 */
class Lookup(val accessor: KProperty1<Any?, Any?>) {
    fun valueFor(obj: Any?): Any? = accessor.get(obj)
}
