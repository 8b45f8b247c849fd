// Shim: the renamed FocusState of Compose UI, a focus node's state.
package focus

typealias FocusStatus = androidx.compose.ui.focus.FocusState
