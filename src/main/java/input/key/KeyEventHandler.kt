/*
 * Forwards key events to optional callbacks, wrapping each event in a new KeyEventData. When no
 * callback is set, it returns false, so the event counts as unhandled.
 */
package input.key

import android.view.KeyEvent
import app.combinators.BaseCombinator

class KeyEventHandler : BaseCombinator(), KeyEventCallback
{
    var callback: ((KeyEventData) -> Boolean)? = null
    var lambdaCallback: (KeyEventData.() -> Boolean)? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean
    {
        return callback?.invoke(KeyEventData(event)) ?: false
    }

    override fun dispatchLambdaKeyEvent(event: KeyEvent): Boolean
    {
        return lambdaCallback?.invoke(KeyEventData(event)) ?: false
    }
}
