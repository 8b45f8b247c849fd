// Shim: kotlinx.serialization's JSON names map helpers (internal there) under their renamed names:
// l is the naming strategy a descriptor decodes with, c puts a name of an element into the map.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Fd

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.SerializationException

object l_2 {
    @JvmStatic
    fun l(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    @JvmStatic
    fun c(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        if (name in map) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                    "for property ${descriptor.getElementName(map.getValue(name))} in $descriptor"
            )
        }
        map[name] = index
    }
}
