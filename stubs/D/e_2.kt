// Shim: the renamed name of androidx.core's Preconditions; s is checkNotNull with a message.
package D

import androidx.core.util.Preconditions

object e_2 {
    @JvmStatic
    fun <T : Any> s(value: T?, message: String): T = Preconditions.checkNotNull(value, message)
}
