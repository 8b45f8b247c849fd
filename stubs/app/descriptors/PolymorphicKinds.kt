// Shim: the renamed PolymorphicKind of kotlinx.serialization (only the kind the files name).
package app.descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

@OptIn(ExperimentalSerializationApi::class)
object PolymorphicKinds {
    @JvmField
    val OPEN: PolymorphicKind = PolymorphicKind.OPEN
}
