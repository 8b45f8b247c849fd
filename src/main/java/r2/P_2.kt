package r2

/**
 * The state of an O_2 in which EventCollector kind 8 leaves it as it is.
 */
interface P_2
