// Shim: the renamed SoftwareKeyboardController of Compose UI.
package keyboard

typealias KeyboardHandle = androidx.compose.ui.platform.SoftwareKeyboardController
