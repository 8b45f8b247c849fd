// Stand-in: Firestore's protobuf Value (the Firestore SDK can't run here), over a JSON value as the
// stand-in's documents hold them; p() is its array value. A map value's fields are the JSON
// object's, a timestamp is an object of seconds and nanoseconds.
package com.google.firestore.v1

import com.google.protobuf.Timestamp
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class Value(val json: JsonElement) {
    fun p() = ArrayValue(json.jsonArray.map(::Value))

    val mapValue: MapValue get() = MapValue(json.jsonObject.mapValues { Value(it.value) })

    val stringValue: String get() = json.jsonPrimitive.content

    val timestampValue: Timestamp
        get() = json.jsonObject.let {
            Timestamp.newBuilder().setSeconds(it.getValue("seconds").jsonPrimitive.long)
                .setNanos(it.getValue("nanoseconds").jsonPrimitive.int).build()
        }
}
