// Shim: the renamed ComponentFactory of Firebase components; getComponent is its create.
package components

import com.google.firebase.components.ComponentFactory
import support.StreamHandles

interface ComponentSource : ComponentFactory<Any> {
    fun getComponent(container: StreamHandles): Any

    override fun create(container: StreamHandles): Any = getComponent(container)
}
