// Shim: the renamed name of material3's SnackbarHostState; a is its showSnackbar(visuals).
package t0

typealias I2_2 = androidx.compose.material3.SnackbarHostState

suspend fun androidx.compose.material3.SnackbarHostState.a(visuals: androidx.compose.material3.SnackbarVisuals) = showSnackbar(visuals)
