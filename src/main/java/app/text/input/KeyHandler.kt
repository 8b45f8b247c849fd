package app.text.input

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.text.selection.PreparedSelection
import app.text.selection.SelectionState

/**
 * A text field's key input. Typed characters become edit commands given to applyCommands; other
 * keys go through keyMapping. value is the field's current value and onValueChange is told of
 * each change.
 */
class KeyHandler(
    val state: TextLayoutState,
    val value: TextFieldValue,
    val editable: Boolean,
    val offsetMapping: OffsetMapping,
    val undoManager: UndoManager?,
    val keyMapping: KeyMapping,
    val onValueChange: (TextFieldValue) -> Unit,
    val applyCommands: (List<EditCommand>) -> Unit,
) {
    val deadKeyCombiner = DeadKeyCombiner()
    val preparedSelectionState = SelectionState()
}

/**
 * Gives the field's current text layout; null before the first layout.
 */
fun interface TextLayoutState {
    fun layoutResult(): TextLayoutResult?
}

/**
 * The accent of a dead key, kept until the next character.
 */
class DeadKeyCombiner {
    var pendingAccent: Int? = null
}

/**
 * forceNextSnapshot makes the next change start a new undo step.
 */
class UndoManager {
    var forceNextSnapshot = false
}

/**
 * The command a key event stands for; null for none.
 */
fun interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

/**
 * What a key does to the field's selection; editsText when it changes the text. perform answers
 * whether the key was used.
 */
class KeyCommand(val editsText: Boolean, val perform: (PreparedSelection) -> Boolean)

/**
 * Carries out command on a selection; consumed is cleared when the command did not use the key.
 */
class KeyCommandAction(
    val command: KeyCommand,
    val input: KeyHandler,
    val consumed: kotlin.jvm.internal.Ref.BooleanRef,
) : (PreparedSelection) -> Unit {
    override fun invoke(selection: PreparedSelection) {
        consumed.element = command.perform(selection)
    }
}
