package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Hands each event of events to handler while the screen is started. Keyed on the flow and the
 * lifecycle owner, so collection restarts when either changes and stops when this leaves
 * composition.
 */
@Composable
fun HandleNavigation(events: Flow<Any>, handler: (Any) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(events, lifecycleOwner) {
        LifecycleCollectContinuation(lifecycleOwner, events, handler).collectWhileStarted()
    }
}

/**
 * [HandleNavigation] called with the composer handed on, as the compiled callers call it (under
 * its own JVM name: the composable's compiled form has this signature).
 */
@Suppress("UNCHECKED_CAST")
@JvmName("HandleNavigationWithComposer")
fun HandleNavigation(events: Flow<Any>, handler: (Any) -> Unit, composer: Composer, changed: Int) =
    (@Composable { HandleNavigation(events, handler) } as (Composer, Int) -> Unit)(composer, 1)
