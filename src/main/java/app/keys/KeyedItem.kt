package app.keys

/**
 * An item ordered by its key.
 */
class KeyedItem(val key: String?)
