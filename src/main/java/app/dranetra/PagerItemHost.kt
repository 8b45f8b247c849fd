package app.dranetra

import androidx.lifecycle.ViewModel

/**
 * The view model of the post graph's minigame ad sheet. What it holds is in no file of the first
 * commit, so it holds nothing yet.
 */
class PagerItemHost : ViewModel()
