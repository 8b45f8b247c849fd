// Shim: Compose's stringResource, called with the composer handed on (as A.e_2.D).
package resources

import A.e_2
import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = e_2.D(id, composer)
}
