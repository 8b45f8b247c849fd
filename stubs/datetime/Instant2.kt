// Shim: a renamed name of kotlinx-datetime's Instant.
package datetime

typealias Instant2 = kotlinx.datetime.Instant
