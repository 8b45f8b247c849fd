package app.query

/**
 * Creates the live video clients of the streaming screens, one per activity's retained scope.
 */
class AgoraClientCreator
