// Shim: Modifier's companion (the empty Modifier chains start from) as compiled Java names it.
package app.combinators

object ModifierCompanion {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
