// Shim: a renamed name of kotlinx-datetime's Instant; toEpochMillis is its toEpochMilliseconds.
package datetime

typealias InstantHolder = kotlinx.datetime.Instant

fun InstantHolder.toEpochMillis(): Long = toEpochMilliseconds()
