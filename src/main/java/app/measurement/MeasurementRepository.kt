/*
 * Each call or property read starts its own coroutine with async on Dispatchers.Default in a new
 * CoroutineScope, runs one manager method there, and passes the resulting Deferred to u_2.n, whose
 * result is returned. The injected manager is the only shared state, and the members need no
 * particular call order.
 */
package app.measurement

import X9.u_2
import android.net.Uri
import android.view.InputEvent
import b4.a_2
import b4.d_2
import b4.e_2
import b4.f_2
import b4.g_2
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Exposes the measurement manager's suspending calls as [ListenableFuture]s,
 * each run on the default dispatcher.
 */
class MeasurementRepository(private val mMeasurementManager: d_2) {
    /**
     * This is a computed getter, so every read starts a new coroutine and returns a new future,
     * and nothing is cached; keep the returned future to reuse one status.
     */
    val measurementApiStatus: ListenableFuture<Int>
        get() = u_2.n(CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.c()
        })

    fun deleteRegistrations(deletionRequest: a_2): ListenableFuture<Unit> {
        return u_2.n(CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.a(deletionRequest)
        })
    }

    fun registerSource(
        attributionSource: Uri, inputEvent: InputEvent?
    ): ListenableFuture<Unit> {
        return u_2.n(CoroutineScope(Dispatchers.Default).async {
            // A null inputEvent is forwarded unchanged, since neither argument is checked here.
            mMeasurementManager.e(attributionSource, inputEvent)
        })
    }

    fun registerWebSource(request: e_2): ListenableFuture<Unit> {
        return u_2.n(CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.f(request)
        })
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return u_2.n(CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.i(trigger)
        })
    }

    fun registerWebTrigger(request: f_2): ListenableFuture<Unit> {
        return u_2.n(CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.k(request)
        })
    }

    fun registerAppSource(request: g_2): ListenableFuture<Unit> {
        return u_2.n(CoroutineScope(Dispatchers.Default).async {
            mMeasurementManager.m(request)
        })
    }
}
