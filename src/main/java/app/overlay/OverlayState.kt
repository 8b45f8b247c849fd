package app.overlay

// What the overlay shows: its title in the top bar, and the dialog open over it (null: none).
data class OverlayState(
    val title: String,
    val dialog: Any?,
)
