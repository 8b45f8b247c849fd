// Shim: the renamed FocusOwner of Compose UI (the FocusManager a composition gives); b clears the
// focus (focusDirection, force, refreshFocusEvents), as FocusManager.clearFocus does.
package O0

typealias n_2 = androidx.compose.ui.focus.FocusManager

@Suppress("UNUSED_PARAMETER")
fun n_2.b(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
