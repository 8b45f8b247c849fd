package app.profile

// The my-page screen: the user's avatar, and the dialog shown over it, if any.
data class ProfileState(val avatarUrl: String?, val dialog: Any?)

data class ProfileErrorDialog(val message: String)
