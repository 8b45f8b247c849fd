// Shim: kotlinx-datetime's TimeZone under a renamed name.
package time

typealias Zone = kotlinx.datetime.TimeZone
