package app.layout

/**
 * A slot placed by its order.
 */
class OrderedSlot(val order: Int)
