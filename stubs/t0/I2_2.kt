// Shim: the renamed name of material3's SnackbarHostState.
package t0

typealias I2_2 = androidx.compose.material3.SnackbarHostState
