package app.logging

/**
 * A log tag: its key and value (a Boolean, String, Long or Double, or none).
 */
class TagPair(val key: String, val value: Any?)
