package selection

import androidx.compose.runtime.MutableState
import items.ItemController

/**
 * A list item's click (kind 13): the clicked item becomes the selection, then the item action
 * gets the controller and the item.
 */
@Suppress("UNCHECKED_CAST")
class SelectionCallback(
    private val onItemAction: Function2<*, *, *>,
    private val controller: ItemController,
    private val selection: MutableState<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        (selection as MutableState<Any?>).value = item
        (onItemAction as (ItemController, Any?) -> Unit)(controller, item)
    }
}
