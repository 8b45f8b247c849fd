// Shim: the renamed name of kotlinx-datetime's Instant; b is toEpochMilliseconds, a the java.time
// Instant it holds.
package sd

import kotlinx.datetime.toJavaInstant

typealias e_2 = kotlinx.datetime.Instant

/** The instant's time in milliseconds since the epoch. */
fun e_2.b(): Long = toEpochMilliseconds()

val e_2.a: java.time.Instant get() = toJavaInstant()
