package ui

/**
 * Holds one value; the API client keeps its base URL in one for the request builders to read.
 */
class UiState(val value: Any?)
