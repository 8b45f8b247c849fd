package handles

/**
 * What a HandleCallback is told about when it is opened or closed.
 */
class Handle
