// Shim: the renamed PluginGeneratedSerialDescriptor of kotlinx.serialization (internal to Kotlin
// callers, so the alias is of SerialDescriptor); typeParameters is its type parameters'
// descriptors, read through PluginGeneratedSerialDescriptorHelper.
package app.descriptors

import app.handlers.PluginGeneratedSerialDescriptorHelper
import kotlinx.serialization.descriptors.SerialDescriptor

typealias BuiltSerialDescriptor = SerialDescriptor

val SerialDescriptor.typeParameters: Array<SerialDescriptor>
    get() = PluginGeneratedSerialDescriptorHelper.typeParameters(this)
