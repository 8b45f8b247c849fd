// Shim: a renamed name of kotlinx-datetime's InstantIso8601Serializer.
package app.time

typealias InstantSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer
