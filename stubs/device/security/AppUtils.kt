// Shim: the renamed name of Play services' InstantApps (isSelf is isInstantApp).
package device.security

import android.content.Context
import com.google.android.gms.common.wrappers.InstantApps

object AppUtils {
    fun isSelf(context: Context): Boolean = InstantApps.isInstantApp(context)
}
