package app.network.requests

import io.ktor.client.statement.HttpResponse
import kotlinx.datetime.Clock
import kotlinx.datetime.format.DateTimeComponents

class ServerTimeSync {

    // Stores the time from the response's Date header together with the local time it arrived
    fun serverTimeStoring(response: HttpResponse) {
        val dateStr = response.headers["Date"]
        // A response without a Date header leaves the previous pair unchanged.
        if (dateStr != null) {
            // RFC 1123 is the HTTP date form, e.g. "Sun, 06 Nov 1994 08:49:37 GMT"; other formats
            // make parse throw.
            val result = DateTimeComponents.Formats.RFC_1123.parse(dateStr)
            ServerTime.lastSyncedTime = result.toInstantUsingOffset()
            ServerTime.currentTime = Clock.System.now()
        }
    }
}
