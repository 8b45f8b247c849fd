package coinlist.event

/**
 * A message the coin list shows the user once.
 */
data class DialogMessage(val message: String)
