// Shim: the renamed name of Compose's WindowInsetsHolder companion; v stands for its map of views
// to holders, which is private in the library: a map of its own here, which nothing reads.
package a0

import android.view.View
import java.util.WeakHashMap

object A0_2 {
    @JvmField
    val v = WeakHashMap<View, Any>()
}
