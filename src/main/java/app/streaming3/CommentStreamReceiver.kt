package app.streaming3

/**
 * What StreamingActionDispatcher kinds 8 to 10 are bound to; they do nothing with it.
 */
interface CommentStreamReceiver
