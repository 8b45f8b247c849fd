package galvator

/**
 * Whether the reacted-users tabs have been loaded.
 */
sealed interface GalvaTorUiState

data object GalvaTorLoading : GalvaTorUiState

data object GalvaTorLoaded : GalvaTorUiState
