/*
 * Immutable screen state: shared stream fields, navigation arguments, a duration text and a flag
 * for the comment-sending UI.
 */
package app.streaming3

import app.streaming.NavArgs
import app.streaming4.CommonStreamingState

data class StreamingState(val commonState:CommonStreamingState,val args:NavArgs,val streamDuration:String,val showCommentSendingUI:Boolean)
