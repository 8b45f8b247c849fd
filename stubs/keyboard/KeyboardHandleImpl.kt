// Shim: the renamed keyboard controller Compose UI hands out (its own class is internal), seen
// through SoftwareKeyboardController.
package keyboard

typealias KeyboardHandleImpl = androidx.compose.ui.platform.SoftwareKeyboardController
