// Shim: a renamed name of kotlinx-datetime's LocalDateIso8601Serializer.
package app.serializers

typealias BirthDateSerializer = kotlinx.datetime.serializers.LocalDateIso8601Serializer
