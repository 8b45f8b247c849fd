// Shim: the renamed Compose foundation LazyListState (the list state StreamActionThunk kind 10 reads).
package c0

typealias B_2 = androidx.compose.foundation.lazy.LazyListState
