package app.avataredit

/**
 * The avatar edit screen's view model is app.navigation.graph.AvatarEditViewModel: the same
 * setAvatarEditMode on start and stop, one class under both names.
 */
typealias AvatarEditScreenViewModel = app.navigation.graph.AvatarEditViewModel
