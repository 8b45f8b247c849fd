// Shim: the renamed kotlinx.collections.immutable extensions; G is toImmutableList, H
// toImmutableSet. c is Compose's BitmapPainter of an image, its other parameters left to their
// defaults. n is kotlinx-coroutines-guava's Deferred.asListenableFuture (not in the build), on
// androidx.concurrent's CallbackToFutureAdapter: cancelling the future cancels the Deferred.
package X9

import androidx.compose.ui.graphics.ImageBitmap
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import androidx.compose.ui.graphics.painter.BitmapPainter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

object u_2 {
    @JvmStatic
    fun <T> G(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    @JvmStatic
    fun <T> H(items: Iterable<T>): ImmutableSet<T> = items.toImmutableSet()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(image: ImageBitmap, default: Int): BitmapPainter = BitmapPainter(image)

    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> n(deferred: Deferred<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
        completer.addCancellationListener({ deferred.cancel() }, Runnable::run)
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        "Deferred.asListenableFuture"
    }
}
