package profile

/**
 * What a profile screen asks the navigator for; ActionHandler kind 21 carries it out.
 */
interface ProfileAction

data object ProfileBackAction : ProfileAction

data class OpenUserAction(val slug: String) : ProfileAction
