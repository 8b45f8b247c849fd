// Shim: the renamed FocusStateImpl of Compose UI (internal there), the focus states a node is in
// (Active, ActiveParent, Captured, Inactive).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.focus

internal typealias FocusState = androidx.compose.ui.focus.FocusStateImpl
