// Shim: the renamed name of Compose's TextStyle.
package s1

typealias V_2 = androidx.compose.ui.text.TextStyle
