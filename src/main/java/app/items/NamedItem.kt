package app.items

/**
 * An item listed by its name.
 */
class NamedItem(val name: String)
