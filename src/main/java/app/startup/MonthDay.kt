/*
 * Wraps a single Timestamp in a data class extending StartupUtils.
 */
package app.startup

import app.time.Timestamp

data class MonthDay(val timestamp: Timestamp) : StartupUtils()
