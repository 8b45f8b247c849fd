package app.navigation

/**
 * Keys of the navigation arguments that view models read from their SavedStateHandle.
 */
object SavedStateKeys {
    const val STREAM_SLUG = "streamSlug"
}
