package app.streaming2

/**
 * The stream preparation screen's phase; updateStatus steps Idle to Loading to Live.
 */
enum class UiState { Idle, Loading, Live }
