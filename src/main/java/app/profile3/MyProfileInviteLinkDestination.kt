package app.profile3

/**
 * The invite link destination; its MyProfileInviteLinkNavArgs are kept in saved state under
 * argsKey.
 */
internal object MyProfileInviteLinkDestination {
    const val argsKey = "navArgs"
}
