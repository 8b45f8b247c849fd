// Shim: the renamed FocusDirection of Compose UI, the way focus moves.
package focus

typealias FocusMove = androidx.compose.ui.focus.FocusDirection
