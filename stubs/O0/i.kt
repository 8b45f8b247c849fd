// Shim: the renamed FocusManager of Compose UI.
package O0

typealias i = androidx.compose.ui.focus.FocusManager
