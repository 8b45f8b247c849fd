// Shim: CameraX's Futures under its renamed name; f is Futures.transform.
package F

import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object j_2 {
    @Suppress("UNCHECKED_CAST")
    fun f(future: J1.l_2, function: Function<Any?, Any?>, executor: Executor): ListenableFuture<Any?> =
        Futures.transform(future as ListenableFuture<Any?>, function, executor)
}
