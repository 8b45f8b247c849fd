package app.post.timeline

/**
 * The callback the post graph's timeline screens share (kind 4): one instance for the timeline and
 * the post list, so both report to the same place.
 */
class TimelineCallback(val kind: Int)
