package app.network.requests

/**
 * The ServerTimeSync the app's requests share.
 */
val DefaultServerTimeSync = ServerTimeSync()
