// Shim: the renamed file class of kotlinx.serialization's PluginGeneratedSerialDescriptor.kt:
// combinedHashCode is its hashCodeImpl; typeParameters reads a descriptor's type parameter
// descriptors. Both are internal to Kotlin callers, so this shim is Java.
package app.handlers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class PluginGeneratedSerialDescriptorHelper {
    private PluginGeneratedSerialDescriptorHelper() {
    }

    public static int combinedHashCode(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }

    public static SerialDescriptor[] typeParameters(SerialDescriptor descriptor) {
        return ((PluginGeneratedSerialDescriptor) descriptor).getTypeParameterDescriptors$kotlinx_serialization_core();
    }
}
