/*
 * Pairs a coroutine Mutex with an optional, mutable PostDetailsUiState subscriber.
 */
package app.session2

import kotlinx.coroutines.sync.Mutex
import postdetails.PostDetailsUiState

data class Dependency(
    val mutex: Mutex,
    var subscriber: PostDetailsUiState? = null
)
