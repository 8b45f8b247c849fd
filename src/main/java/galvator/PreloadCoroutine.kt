/*
 * Runs I_2.g with the stored state and page when invoked in a coroutine scope.
 */
package galvator

import f0.I_2
import f0.d_2
import kotlinx.coroutines.CoroutineScope

class PreloadCoroutine(
    private val state: d_2,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        I_2.g(state, page)
    }
}
