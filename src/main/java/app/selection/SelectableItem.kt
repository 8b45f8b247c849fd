package app.selection

/**
 * An item of a selectable list, handed to the list's click callback (StreamActionThunk kind 8).
 */
interface SelectableItem
