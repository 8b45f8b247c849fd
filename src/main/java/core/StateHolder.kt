package core

// A live stream's handles under the name the stream's coroutines use.
typealias StateHolder = app.stream.StreamHandles
