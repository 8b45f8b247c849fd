// Shim: the renamed ContextCompat of androidx.core (getSystemService).
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextServices {
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
