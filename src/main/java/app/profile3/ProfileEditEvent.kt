package app.profile3

/**
 * What the profile edit screen sends to its navigation.
 */
sealed interface ProfileEditEvent {
    /**
     * The profile was saved: the edit screen closes.
     */
    data object CloseScreen : ProfileEditEvent
}
