/*
 * Coroutine body that passes its repository and 1 to f0.I_2.g and ignores the scope.
 */
package app.dranetra

import kotlinx.coroutines.CoroutineScope

class FetchSecondPageAction(
    val repository: f0.d_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        f0.I_2.g(repository, 1)
    }
}
