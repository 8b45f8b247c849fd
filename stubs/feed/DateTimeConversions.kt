// Shim: the renamed Instant.toLocalDateTime(TimeZone) of kotlinx-datetime.
package feed

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object DateTimeConversions {
    @JvmStatic
    fun toDateTime(instant: Instant, zone: TimeZone): LocalDateTime = instant.toLocalDateTime(zone)
}
