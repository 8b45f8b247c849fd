package app.cytalix

/**
 * The post-create screen's overlay: none, or Sending while the post goes out.
 */
enum class PostModalState { Hidden, Sending }
