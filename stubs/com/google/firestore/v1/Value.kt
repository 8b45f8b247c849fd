// Stand-in: Firestore's protobuf Value (the Firestore SDK can't run here), over a JSON value as the
// stand-in's documents hold them; p() is its array value.
package com.google.firestore.v1

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray

class Value(val json: JsonElement) {
    fun p() = ArrayValue(json.jsonArray.map(::Value))
}
