package app.review

/**
 * State of the review (bug report) screen; forceReviewMode starts from the saved
 * force_review_mode_key preference.
 */
class ReviewState {
    var isSending = false
    var forceReviewMode = false
    var bugDescription = ""
}
