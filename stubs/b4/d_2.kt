// Shim: the renamed MeasurementManager of privacy-sandbox ads-adservices (the code's version, 1.1,
// is not served), with the renamed members the code calls: a deleteRegistrations, c
// getMeasurementApiStatus, e registerSource(uri, inputEvent), f registerWebSource, i
// registerTrigger, k registerWebTrigger, m registerSource(request). b4.b_2 is the one kind.
package b4

import android.net.Uri
import android.view.InputEvent

abstract class d_2 {
    abstract suspend fun a(deletionRequest: a_2)

    abstract suspend fun c(): Int

    abstract suspend fun e(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun f(request: e_2)

    abstract suspend fun i(trigger: Uri)

    abstract suspend fun k(request: f_2)

    abstract suspend fun m(request: g_2)
}
