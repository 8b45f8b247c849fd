// Shim: the renamed holder of Compose's Modifier companion, the empty modifier.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    val INSTANCE: Modifier.Companion get() = Modifier
}
