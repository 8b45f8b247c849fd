package community

/**
 * The community links at the foot of the about screen (ScreenComposables variant 9).
 */
interface CommunityActions {
    fun onDiscordClick()
    fun onXClick()
}
