package app.navigation.graph

/** What the avatar edit view model's state channel carries. */
interface AvatarEditState
