package reactions

/**
 * What a reaction is given to, known by its id.
 */
class ReactionTarget(val id: String)
