package settings

/**
 * A value read from the app's preferences, null when the key is not set.
 */
class StoredValue(val value: Any?)
