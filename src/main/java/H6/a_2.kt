package H6

/**
 * The name UnityDisplayHost and TaggedWrapper give GraphLambda (kind 12: the Unity view's factory),
 * with its (kind, first, second) constructor.
 */
typealias a_2 = app.navigation.graph.GraphLambda
