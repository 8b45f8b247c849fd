// Shim: a renamed name of kotlinx-datetime's Instant.
package app.time

typealias InstantHolder = kotlinx.datetime.Instant
