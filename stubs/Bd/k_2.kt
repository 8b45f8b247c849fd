// Shim: the renamed SerialKind of kotlinx.serialization; e is ENUM.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Bd

import kotlinx.serialization.descriptors.SerialKind

object k_2 {
    @JvmField
    val e: SerialKind = SerialKind.ENUM
}
