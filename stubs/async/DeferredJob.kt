// Shim: the renamed CompletableDeferred of kotlinx-coroutines, as billing-ktx completes it.
package async

import kotlinx.coroutines.CompletableDeferred

typealias DeferredJob = CompletableDeferred<Any?>
