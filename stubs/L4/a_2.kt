// Shim: the renamed kotlinx.serialization builtins; z is the nullable form of a serializer.
// D is activity-compose's rememberLauncherForActivityResult, called with the composer handed on.
package L4

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
object a_2 {
    fun <T : Any> z(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    fun <I, O> D(contract: ActivityResultContract<I, O>, onResult: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<I, O> =
        (@Composable { rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) } as (Composer, Int) -> ManagedActivityResultLauncher<I, O>)(composer, 1)
}
