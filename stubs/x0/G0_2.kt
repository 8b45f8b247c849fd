// Shim: the renamed name of the Compose runtime's SlotWriter (internal to it): v is parent, u
// currentGroupEnd, J skipToGroupEnd, w isNode of a group, i endGroup.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x0

import androidx.compose.runtime.SlotWriter

typealias G0_2 = SlotWriter

val G0_2.v: Int get() = parent

val G0_2.u: Int get() = currentGroupEnd

fun G0_2.J() = skipToGroupEnd()

fun G0_2.w(group: Int): Boolean = isNode(group)

fun G0_2.i() = endGroup()
