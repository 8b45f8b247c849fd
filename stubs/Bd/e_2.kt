// Shim: the renamed kotlinx.serialization PrimitiveKind.INT; i is its instance.
package Bd

import kotlinx.serialization.descriptors.PrimitiveKind

object e_2 {
    val i: PrimitiveKind = PrimitiveKind.INT
}
