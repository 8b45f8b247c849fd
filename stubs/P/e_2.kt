// Stand-in for CameraX's ProcessCameraProvider under its renamed name (no camera here): h is the
// process's one provider, b the shared future that brings CameraX up (guarded by a_3), e the CameraX
// it got (A.v_2), f the application context. c binds use cases to a lifecycle owner and d holds
// what is bound, b(provider, mode) sets the camera operating mode (0 unspecified, 1 single, 2
// concurrent).
package P

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class e_2 {
    val a_3 = Any()
    var b: J1.l_2? = null
    var e: A.v_2? = null
    var f: Context? = null
    val d = Bindings()

    fun c(owner: LifecycleOwner, selector: A.r_2, effects: List<Any?>, vararg useCases: A.q0): Bindings {
        d.owner = owner
        d.selector = selector
        d.useCases.addAll(useCases)
        return d
    }

    class CameraFactory(val b: Coordinator)

    /** b is the camera operating mode. */
    class Coordinator(var b: Int)

    /** The use cases bound and the owner and selector they were bound with; T unbinds them all. */
    class Bindings {
        var owner: LifecycleOwner? = null
        var selector: A.r_2? = null
        val useCases = ArrayList<A.q0>()

        fun T() {
            useCases.clear()
            owner = null
            selector = null
        }
    }

    companion object {
        val h = e_2()

        fun b(provider: e_2, mode: Int) {
            provider.e?.f?.b?.b = mode
        }
    }
}
