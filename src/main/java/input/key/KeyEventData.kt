/*
 * Wraps an Android KeyEvent so that equality, hashing and toString all delegate to the wrapped
 * event.
 */
package input.key

import android.view.KeyEvent

class KeyEventData(val keyEvent: KeyEvent)
{
    override fun equals(other: Any?): Boolean
    {
        return (other is KeyEventData) && (keyEvent == other.keyEvent)
    }

    override fun hashCode(): Int
    {
        return keyEvent.hashCode()
    }

    override fun toString(): String
    {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
