// Shim: a renamed name of kotlinx-datetime's InstantIso8601Serializer.
package datetime

typealias InstantSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer
