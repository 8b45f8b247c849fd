package app.setup

import A.v_2
import P.e_2
import Xc.E_2
import android.adservices.measurement.MeasurementManager
import android.content.Context
import b4.b_2
import kotlin.jvm.functions.Function1

// Mode 0 fills the shared camera provider instance; any other mode wraps the measurement manager.
internal class ProviderInitializer(
    private val context: Context,
    private val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any = when (mode) {
        0 -> {
            // Throws ClassCastException unless the argument is a v_2; every mode-0 call returns
            // the same e_2.h.
            e_2.h.e = p0 as v_2
            e_2.h.f = E_2.C(context)
            e_2.h
        }
        else -> {
            b_2(MeasurementManager.get(context))
        }
    }
}
