// Shim: a renamed name of kotlinx-datetime's Instant.
package app.datetime

typealias InstantHolder = kotlinx.datetime.Instant
