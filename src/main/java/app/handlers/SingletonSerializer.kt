package app.handlers

/**
 * The serializer of a singleton object; its descriptor (ActionHandler kind 0) carries these
 * annotations.
 */
class SingletonSerializer(val annotations: List<Annotation>)
