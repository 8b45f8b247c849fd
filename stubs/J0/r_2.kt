// Shim: the renamed name of Compose's Modifier; h is then.
package J0

import androidx.compose.ui.Modifier

typealias r_2 = Modifier

fun r_2.h(other: Modifier): Modifier = then(other)
