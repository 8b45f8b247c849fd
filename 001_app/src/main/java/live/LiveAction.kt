package live

/**
 * What the live screen asks for; ActionHandler kind 5 closes the activity or opens the stream.
 */
sealed interface LiveAction

data object LiveCloseAction : LiveAction

data class OpenStreamAction(val streamSlug: String, val firestoreDocId: String) : LiveAction
