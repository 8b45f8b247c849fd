package app.ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * A node that emits interactions to its source while enabled; activeInteractions are those it has
 * started and not yet ended.
 */
abstract class InteractionNode(val interactionSource: MutableInteractionSource?) : Modifier.Node() {
    val activeInteractions = mutableListOf<Interaction>()

    abstract fun onEnable()

    abstract fun onDisable()
}
