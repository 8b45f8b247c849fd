// Shim: a renamed name of kotlinx-datetime's Instant.
package models

typealias InstantHolder = kotlinx.datetime.Instant
