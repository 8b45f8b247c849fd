// Shim: kotlinx-datetime's UtcOffset under a renamed name.
package time

typealias Offset = kotlinx.datetime.UtcOffset
