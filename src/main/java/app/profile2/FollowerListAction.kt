package app.profile2

/**
 * An event FollowerListViewModel sends to its screen (FollowerListScreenRoute handles them).
 */
interface FollowerListAction
