package locals

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel

/**
 * The activity's persona view model, provided around the persona screen's navigation so that
 * every destination composed inside it can read it.
 */
val LocalPersonaViewModel = staticCompositionLocalOf<ViewModel> { error("LocalPersonaViewModel is not provided") }
