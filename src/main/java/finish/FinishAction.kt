package finish

/**
 * A request to finish the hosting activity; ActionHandler kind 4 carries it out.
 */
data object FinishAction
