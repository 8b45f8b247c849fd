package input.key

/**
 * What a dialog shows: a generic title and message, or a template by id.
 */
abstract class DialogContent
