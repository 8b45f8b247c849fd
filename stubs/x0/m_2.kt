// Shim: the renamed name of Compose's Composer, the one Compose hands to a composable. Its renamed
// members, extension functions here, hand on to the Composer's own: x skipping, N skipToGroupEnd,
// k consume, T startReplaceGroup, U startReplaceableGroup, p end of a group (true: of a node),
// g changed, i changedInstance, e changed of an Int, H rememberedValue, e0 updateRememberedValue,
// X startReusableNode, O inserting, l createNode, h0 useNode, P compoundKeyHash,
// m currentCompositionLocalMap, V startRestartGroup, r endRestartGroup, whose scope's d takes the restart block.
@file:OptIn(InternalComposeApi::class)

package x0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias m_2 = Composer

fun m_2.x(): Boolean = skipping

fun m_2.N() = skipToGroupEnd()

fun <T> m_2.k(key: CompositionLocal<T>): T = consume(key)

fun m_2.T(key: Int) = startReplaceGroup(key)

@Suppress("DEPRECATION")
fun m_2.U(key: Int) = startReplaceableGroup(key)

fun m_2.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun m_2.g(value: Any?): Boolean = changed(value)

fun m_2.i(value: Any?): Boolean = changedInstance(value)

fun m_2.e(value: Int): Boolean = changed(value)

fun m_2.H(): Any? = rememberedValue()

fun m_2.e0(value: Any?) = updateRememberedValue(value)

fun m_2.X() = startReusableNode()

val m_2.O: Boolean get() = inserting

fun <T> m_2.l(factory: () -> T) = createNode(factory)

fun m_2.h0() = useNode()

val m_2.P: Int get() = compoundKeyHash

fun m_2.m(): CompositionLocalMap = currentCompositionLocalMap

fun m_2.V(key: Int): Composer = startRestartGroup(key)

fun m_2.r(): ScopeUpdateScope? = endRestartGroup()

/** Set only: hands the restart block to the scope's updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("set only")
    set(block) = updateScope(block)
