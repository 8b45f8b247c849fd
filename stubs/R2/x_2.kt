// Shim: the renamed Util of media3 (not in the build): a is SDK_INT.
package R2

import android.os.Build

object x_2 {
    @JvmField
    val a = Build.VERSION.SDK_INT
}
