/*
 * Waits 100 milliseconds, then asks the given focus requester for focus.
 */
package app.streaming3

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

class DelayedUpdateJob(private val owner:FocusRequester)
{
 suspend fun run()
 {
  delay(100L)

  owner.requestFocus()
 }
}
