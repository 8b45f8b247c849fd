// Shim: ComposeUiNode's constructor and setters, as an inlined Layout hands them to its node
// (typed loosely, as ComposeUiNode is internal to Compose UI).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField
    val constructor: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setCompositionLocals: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val setModifier: Function2<*, *, Unit> = ComposeUiNode.SetModifier
}
