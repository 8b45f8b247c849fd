// Shim: the renamed name of kotlinx-datetime's Instant.
package sd

typealias e_2 = kotlinx.datetime.Instant
