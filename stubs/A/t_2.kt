// Shim: the renamed factory firebase-common gives a named component (kind 13): it makes the
// component inside a trace section of its name. Kind 0 is CameraX's initialisation of a camera
// provider (a stand-in: no camera here), completing its future at once with the CameraX it was
// given, its camera factory made.
package A

import android.os.Trace
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class t_2(val kind: Int, val name: String, val component: Component<*>?) : ComponentFactory<Any?>,
    CallbackToFutureAdapter.Resolver<Any?> {
    var provider: P.e_2? = null
    var cameraX: v_2? = null

    constructor(provider: P.e_2, factory: v_2) : this(0, "CameraX-initialize", null) {
        this.provider = provider
        this.cameraX = factory
        provider.f = factory.context
    }

    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component!!.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.set(cameraX!!.also { it.f = P.e_2.CameraFactory(P.e_2.Coordinator(0)) })
        return name
    }
}
