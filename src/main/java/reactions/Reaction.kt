package reactions

/**
 * A reaction picked for a ReactionTarget; it is handed on as it is.
 */
class Reaction
