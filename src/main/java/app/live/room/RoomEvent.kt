package app.live.room

/**
 * What the viewing view model sends on its eventFlow: FeatureHost once the viewer has left the
 * stream.
 */
sealed interface RoomEvent {
    data object FeatureHost : RoomEvent
}
