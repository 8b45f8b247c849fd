package app.player

// The video player screen: whether the video is ready, and the error shown over it, if any.
data class PlayerState(val loadState: PlayerLoadState, val dialog: PlayerError?)

enum class PlayerLoadState { Loading, Ready }

data class PlayerError(val message: String)
