// Shim: the renamed holder of material3's theme; c is MaterialTheme.colorScheme, read with the
// composer handed on, and its j is read as the scheme's background colour, packed in a Long.
package j6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object g_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(composer: Composer): ColorScheme =
        (@Composable { MaterialTheme.colorScheme } as (Composer, Int) -> ColorScheme)(composer, 1)
}

val ColorScheme.j: Long get() = background.value.toLong()
