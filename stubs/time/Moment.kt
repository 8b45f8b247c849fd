// Shim: kotlinx-datetime's Instant under a renamed name; Moment(instant) is its JVM constructor,
// internal there, reached through toKotlinInstant (taken as a TemporalAccessor so that it does not
// clash with that constructor).
package time

import java.time.temporal.TemporalAccessor
import kotlinx.datetime.toKotlinInstant

typealias Moment = kotlinx.datetime.Instant

fun Moment(value: TemporalAccessor): Moment = java.time.Instant.from(value).toKotlinInstant()
