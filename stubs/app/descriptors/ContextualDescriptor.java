// Shim: the renamed withContext of kotlinx.serialization's ContextAware.kt, which wraps a
// descriptor with the class it was made for. It is internal to Kotlin callers, so this shim is Java.
package app.descriptors;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContextualDescriptor {
    private ContextualDescriptor() {
    }

    public static SerialDescriptor of(SerialDescriptor original, KClass<?> context) {
        return ContextAwareKt.withContext(original, context);
    }
}
