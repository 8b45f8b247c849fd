package app.flowui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
object FlowEffects {
    /**
     * Hands each event of [events] to [onEvent] while the caller is composed; a new flow or handler
     * restarts the collection.
     */
    @JvmStatic
    fun CollectEvents(events: Flow<*>, onEvent: Function1<*, *>, composer: Composer, changed: Int) =
        (@Composable {
            LaunchedEffect(events, onEvent) {
                events.collect { (onEvent as (Any?) -> Any?)(it) }
            }
        } as (Composer, Int) -> Unit)(composer, 1)
}
