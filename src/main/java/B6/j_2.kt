package B6

/**
 * The name UnityDisplayHost and TaggedWrapper give the callbacks of ActionDispatcher (kind 6: the
 * Unity view's positioned callback; 7 to 11: request builders), with the same constructors.
 */
typealias j_2 = app.data.remote.ActionDispatcher
