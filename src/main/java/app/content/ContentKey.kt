package app.content

/**
 * The key under which a content's class is kept (StreamActionThunk kind 11 makes the pair's map).
 */
interface ContentKey
