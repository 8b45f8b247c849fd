/*
 * Hands a PostDetailsViewModel wrapping this holder to CoroutineLauncher.runInScope.
 */
package app.account

import concurrency.CoroutineLauncher
import core.StateHolder

suspend fun StateHolder.run() {
    CoroutineLauncher.runInScope(PostDetailsViewModel(this, null))
}
