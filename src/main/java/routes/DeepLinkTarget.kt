package routes

import app.navigation.SavedStateKeys

/**
 * The viewing destination's deep link path: its route with the stream's slug as a query argument,
 * which RoomViewModel reads from saved state.
 */
object DeepLinkTarget {
    const val value = "viewing?${SavedStateKeys.STREAM_SLUG}={${SavedStateKeys.STREAM_SLUG}}"
}
