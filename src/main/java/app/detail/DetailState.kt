package app.detail

// What the detail screen shows: its title, in the top bar.
data class DetailState(
    val title: String,
)
