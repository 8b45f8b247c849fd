// Shim: FocusableNode's focus-gain coroutine as FunctionAdapter2 kind 1 launches it: scrolls the
// focused node into view through Compose foundation's scrollIntoView.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package focusable

import androidx.compose.foundation.relocation.scrollIntoView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FocusGainedTask(private val node: FocusableElementNode, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.scrollIntoView()
}
