// Shim: the renamed MeasurementManagerImplCommon of ads-adservices (1.1, not served): the
// measurement manager over the platform's (android.adservices.measurement), each call suspending
// until the platform answers.
package b4

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

class b_2(private val manager: MeasurementManager) : d_2() {
    private val direct = Executor(Runnable::run)

    override suspend fun a(deletionRequest: a_2) {
        suspendCancellableCoroutine<Any> { manager.deleteRegistrations(deletionRequest, direct, it.asOutcomeReceiver()) }
    }

    override suspend fun c(): Int =
        suspendCancellableCoroutine { manager.getMeasurementApiStatus(direct, it.asOutcomeReceiver()) }

    override suspend fun e(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { manager.registerSource(attributionSource, inputEvent, direct, it.asOutcomeReceiver()) }
    }

    override suspend fun f(request: e_2) {
        suspendCancellableCoroutine<Any> { manager.registerWebSource(request, direct, it.asOutcomeReceiver()) }
    }

    override suspend fun i(trigger: Uri) {
        suspendCancellableCoroutine<Any> { manager.registerTrigger(trigger, direct, it.asOutcomeReceiver()) }
    }

    override suspend fun k(request: f_2) {
        suspendCancellableCoroutine<Any> { manager.registerWebTrigger(request, direct, it.asOutcomeReceiver()) }
    }

    override suspend fun m(request: g_2) {
        suspendCancellableCoroutine<Any> { manager.registerSource(request, direct, it.asOutcomeReceiver()) }
    }
}
