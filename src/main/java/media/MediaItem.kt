package media

/**
 * One media card: image, title and subtitle; a null flag reads as false.
 */
data class MediaItem(
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val showLabel: Boolean?,
    val isToggleHidden: Boolean?,
    val isSelected: Boolean?,
)
