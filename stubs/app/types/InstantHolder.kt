// Shim: a renamed name of kotlinx-datetime's Instant.
package app.types

typealias InstantHolder = kotlinx.datetime.Instant
