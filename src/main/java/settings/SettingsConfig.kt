package settings

import app.digits.DigitCountValidator
import features.FetchPolicy

/**
 * Crash report settings: when they expire (ms since the epoch), the session limits, the features
 * collected, and the on-demand upload rate per minute, backoff base and backoff step in seconds.
 */
class SettingsConfig(
    val expiryTime: Long,
    val digitCountValidator: DigitCountValidator,
    val fetchPolicy: FetchPolicy,
    val maxUploadSize: Double,
    val retryMultiplier: Double,
    val timeoutSeconds: Int
)
