package app.live.room

/**
 * What the viewing screen holds its view model as; RoomViewModel is the only one.
 */
interface RoomUiCallbacks
