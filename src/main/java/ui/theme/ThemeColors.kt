package ui.theme

import androidx.compose.ui.graphics.Color

// Seed colours of the material colour schemes that ApplyTheme builds: the brand pink and yellow
// of the launch gradient, with deeper tones for the dark scheme.
object ThemeColors {
    val primary = Color(0xFFFF7792)
    val secondary = Color(0xFFFFDE08)
    val tertiary = Color(0xFF181818)

    val primaryDark = Color(0xFFFFB1C0)
    val secondaryDark = Color(0xFFFFE100)
    val tertiaryDark = Color(0xFFE6E6E6)
}
