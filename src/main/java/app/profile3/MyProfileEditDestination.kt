package app.profile3

/**
 * The profile edit screen's destination: its MyProfileEditNavArgs travel as one navigation argument.
 */
object MyProfileEditDestination {
    /**
     * The name of the argument that holds the MyProfileEditNavArgs.
     */
    const val argsKey = "my_profile_edit_nav_args"
}
