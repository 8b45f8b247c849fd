// Shim: the renamed name of Compose's GraphicsLayerScope; b sets its alpha and d its clip.
package Q0

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias E_2 = GraphicsLayerScope

fun E_2.b(alpha: Float) { this.alpha = alpha }

fun E_2.d(clip: Boolean) { this.clip = clip }
