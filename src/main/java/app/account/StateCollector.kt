package app.account

// The stream's collector under the name the session coroutine uses.
typealias StateCollector = StreamStateCollector
