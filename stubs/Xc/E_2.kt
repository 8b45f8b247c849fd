// Shim: the renamed holder of CameraX's ContextUtil; C is getApplicationContext.
package Xc

import android.content.Context
import androidx.camera.core.impl.utils.ContextUtil

object E_2 {
    @JvmStatic
    fun C(context: Context): Context = ContextUtil.getApplicationContext(context)
}
