package app.query

/**
 * What the Agora session (StreamSession) reports on its eventFlow.
 */
sealed interface AgoraEvent {
    data object JoinSucceed : AgoraEvent
}
