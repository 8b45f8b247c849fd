package report.event

/**
 * @property sessionId Unique session id
 * @property timestamp Time at which this event occurred
 * @property additionalCustomKeys Other key-value pairs that need to be added to event
 */
data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, Any>
)
