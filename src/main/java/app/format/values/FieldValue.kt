package app.format.values

/**
 * A field's value as a lookup gives it.
 */
interface FieldValue
