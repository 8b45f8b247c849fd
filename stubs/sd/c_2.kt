// Shim: the renamed name of kotlinx-datetime's TimeZone; a is its java.time ZoneId.
package sd

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId

typealias c_2 = TimeZone

val c_2.a: java.time.ZoneId get() = toJavaZoneId()
