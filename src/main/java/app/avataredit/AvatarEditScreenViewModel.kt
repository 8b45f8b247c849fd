package app.avataredit

import app.navigation.graph.AvatarEditViewModel

/**
 * The avatar edit view model under the name the avatar edit screen's observer uses; its signals go
 * to AvatarEditViewModel's state channel (event.AvatarEditSignal).
 */
typealias AvatarEditScreenViewModel = AvatarEditViewModel
