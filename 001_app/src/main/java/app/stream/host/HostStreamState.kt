package app.stream.host

import app.streaming4.CommonStreamingState

// The host's live stream screen: the shared stream state, the stream's title and whether the
// microphone is on.
data class HostStreamState(val common: CommonStreamingState, val title: String, val isMicOn: Boolean)
