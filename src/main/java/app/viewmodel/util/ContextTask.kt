package app.viewmodel.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Runs the holder's task with the context, as a launch block.
class ContextTask(private val holder: ViewStateHolder, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.runWith(context)
}
