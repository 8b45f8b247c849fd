// Shim: the renamed StructureKind of kotlinx.serialization (only the kind the files name).
package app.descriptors

import kotlinx.serialization.descriptors.StructureKind

object StructureKinds {
    @JvmField
    val OBJECT: StructureKind = StructureKind.OBJECT
}
