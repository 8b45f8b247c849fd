package app.profile2

/**
 * What the follower list screen holds its view model as; FollowerListViewModel is the only one.
 */
interface FollowerListHandler
