// Shim: the renamed EnumDescriptor of kotlinx.serialization (internal there): the descriptor of an
// enum named name with count constants; k adds a constant's element.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package Dd

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class B_2(name: String, count: Int) : PluginGeneratedSerialDescriptor(name, null, count) {
    override val kind: SerialKind get() = SerialKind.ENUM

    fun k(name: String, isOptional: Boolean) = addElement(name, isOptional)
}
