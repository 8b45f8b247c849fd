// Shim: the renamed name of Compose's CommitTextCommand (insert text, cursor placed after it).
package app.text.edit

typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand
