package app.time

/**
 * A point in time as epoch milliseconds; MonthDay and YearMonthDay hold the one a notification
 * was updated at.
 */
data class Timestamp(val epochMillis: Long)
