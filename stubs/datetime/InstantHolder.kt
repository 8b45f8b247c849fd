// Shim: a renamed name of kotlinx-datetime's Instant.
package datetime

typealias InstantHolder = kotlinx.datetime.Instant
