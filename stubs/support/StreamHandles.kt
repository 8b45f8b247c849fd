// Shim: the renamed ComponentContainer of Firebase components.
package support

typealias StreamHandles = com.google.firebase.components.ComponentContainer
