/*
 * Maps an HTTP response code to a delivery outcome: any 2xx is delivered, 408 and 429 stay
 * undelivered, other 4xx fail, and everything else is undelivered.
 */
package com.bugsnag.android

enum class DeliveryStatus {
    DELIVERED,
    UNDELIVERED,
    FAILURE;

    companion object {
        @JvmStatic
        fun forHttpResponseCode(code: Int): DeliveryStatus {
            return when (code) {
                in 200..299 -> DELIVERED
                408, 429 -> UNDELIVERED
                in 400..499 -> FAILURE
                else -> UNDELIVERED
            }
        }
    }
}
