// Shim: renamed Compose size modifiers; a is fillMaxWidth(), b fillMaxSize(); p is fillMaxWidth()
// on a given modifier (a weighted button in a row, a padded column).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
