// Shim: the renamed name of kotlinx-datetime's InstantIso8601Serializer; a is its instance.
package yd

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.KSerializer

object b_2 : KSerializer<Instant> by InstantIso8601Serializer {
    val a: b_2 get() = this
}
