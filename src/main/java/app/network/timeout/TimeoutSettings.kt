package app.network.timeout

/**
 * A request's timeouts in milliseconds; null leaves the client's own.
 */
class TimeoutSettings(val connectTimeoutMillis: Long?, val socketTimeoutMillis: Long?)
