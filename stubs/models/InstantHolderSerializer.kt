// Shim: a renamed name of kotlinx-datetime's InstantIso8601Serializer.
package models

typealias InstantHolderSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer
