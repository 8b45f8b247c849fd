package app.comments

/**
 * The comment sheet's overlay: none, or Submitting while a comment is sent.
 */
enum class ModalState { None, Submitting }
