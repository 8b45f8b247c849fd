// Shim: the renamed name of kotlinx-datetime's Instant; b is toEpochMilliseconds.
package sd

typealias e_2 = kotlinx.datetime.Instant

/** The instant's time in milliseconds since the epoch. */
fun e_2.b(): Long = toEpochMilliseconds()
