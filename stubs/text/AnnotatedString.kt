// Shim: the renamed name of Compose's AnnotatedString.
package text

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
