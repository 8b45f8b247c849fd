// Shim: the renamed PluginGeneratedSerialDescriptor of kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Dd

internal typealias h0_2 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
