package app.postlist

/**
 * What the rows of a post list call back into.
 */
interface PostListActions
