// Shim: the renamed factory firebase-common gives a named component (kind 13): it makes the
// component inside a trace section of its name.
package A

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class t_2(val kind: Int, val name: String, val component: Component<*>) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
