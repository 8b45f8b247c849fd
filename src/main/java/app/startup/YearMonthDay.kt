/*
 * Wraps a single Timestamp in a data class extending StartupUtils.
 */
package app.startup

import app.time.Timestamp

data class YearMonthDay(val timestamp: Timestamp) : StartupUtils()
