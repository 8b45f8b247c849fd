// Shim: the renamed Component of firebase-components. Its fields under the renamed names: a name,
// b provided interfaces, c dependencies, d instantiation (0 lazy, 1 always eager, 2 eager in the
// default app), e type (0 value, 1 set), g published events; c_2(...) makes one from them.
package R8

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory

typealias c_2<T> = Component<T>

val Component<*>.a: String? get() = name
val Component<*>.b: Set<*> get() = providedInterfaces
val Component<*>.c: Set<*> get() = dependencies
val Component<*>.d: Int get() = if (isAlwaysEager) 1 else if (isEagerInDefaultApp) 2 else 0
val Component<*>.e: Int get() = if (isValue) 0 else 1
val Component<*>.g: Set<*> get() = publishedEvents

fun c_2(name: String?, b: Set<*>, c: Set<*>, d: Int, e: Int, f: ComponentFactory<*>, g: Set<*>): Component<*> =
    Component::class.java.getDeclaredConstructor(String::class.java, Set::class.java, Set::class.java, Int::class.java, Int::class.java, ComponentFactory::class.java, Set::class.java)
        .apply { isAccessible = true }.newInstance(name, b, c, d, e, f, g)
