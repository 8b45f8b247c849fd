// Shim: kotlinx-datetime's FixedOffsetTimeZone under a renamed name.
package time

typealias FixedZone = kotlinx.datetime.FixedOffsetTimeZone
