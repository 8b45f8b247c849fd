// Shim: the renamed name of the suspend function type of the client plugin's token fetchers
// (what AppCheckHeaderCoroutine calls).
package app.handlers

typealias SuspendHandler = suspend () -> String?
