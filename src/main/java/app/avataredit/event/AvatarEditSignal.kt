package app.avataredit.event

import app.navigation.graph.AvatarEditState

/** Sent on the avatar edit view model's state channel when the avatar edit returns to native. */
object AvatarEditSignal : AvatarEditState
