// Shim: renamed Compose runtime top-level functions, called with the composer handed on:
// l collectAsState of a StateFlow, g LaunchedEffect with one key, z Updater.set (applies value
// to the node through block when inserting or when value differs from the remembered one),
// d DisposableEffect with one key; s is mutableStateOf; k collectAsState of a Flow with an initial
// value (bit 1 of default: no context given); a CompositionLocalProvider of one value; A is
// snapshotFlow.
package x0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
object b_2 {
    @JvmStatic
    fun <T> k(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        (@Composable { flow.collectAsState(initial, if (default and 2 != 0) EmptyCoroutineContext else context!!) } as (Composer, Int) -> State<T>)(composer, 1)

    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        (@Composable { CompositionLocalProvider(value, content as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 1)

    fun s(value: Any?): MutableState<Any?> = mutableStateOf(value)

    fun A(block: kotlin.jvm.functions.Function0<Any?>): Flow<Any?> = snapshotFlow { block.invoke() }

    fun <T> l(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        (@Composable { flow.collectAsState() } as (Composer, Int) -> State<T>)(composer, 1)

    fun g(key: Any?, block: Function2<*, *, *>, composer: Composer) =
        (@Composable { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 1)

    fun <T, V> z(value: V, block: T.(V) -> Unit, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    @JvmStatic
    fun d(key: Any?, effect: Function1<*, *>, composer: Composer) =
        (@Composable { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) } as (Composer, Int) -> Unit)(composer, 1)
}

// a on a CompositionLocal is provides.
infix fun <T> androidx.compose.runtime.ProvidableCompositionLocal<T>.a(value: T) = provides(value)
