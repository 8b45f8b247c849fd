package ui.theme

import androidx.compose.material3.Typography

// Material text styles of ApplyTheme: the library's defaults.
val AppTypography = Typography()
