package app.dranetra

/**
 * The image viewer route's names (posts.AvatarRoute builds the route itself).
 */
object ImageViewerRoutes {
    /** The saved-state key under which the viewer's ImageViewerNavArgs arrive. */
    const val imageArgs = "navArgs"
}
