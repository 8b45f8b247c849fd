package items

/**
 * What a selectable list hands to its item action beside the chosen item.
 */
class ItemController
