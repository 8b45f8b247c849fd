/*
 * Draws one row of a lazy list, either a country picker row or a comment row, picking the branch
 * from callbackId. The loosely typed constructor arguments are cast to the types that branch
 * needs. In the country branch, tapping the row writes the country into the shared MutableState.
 * Every row reading that state then recomposes, so the check mark moves to the new choice. In the
 * comment branch, the row is drawn by ProfileCommentRow, and showing one set position near the end
 * of the list asks the callbacks for the next page.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ui.ProfileCommentRow
import app.dranetra.CommentActions as DraneTraCommentsState
import app.comments.DraneTraCommentsState as DraneTraCommentsUiState
import feature.post_timeline.model.PostCommentModel as Comment
import theme.Dimens.spacingMD as ContentPadding
import theme.appTypography

class CountryListItem(
    private val callbackId: Int,
    private val countryList: List<*>,
    private val selectedCountryState: Any?,
    private val language: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // With 0, expects Country items, a String language and a MutableState<Country?>. Otherwise
        // it expects Comment items, a DraneTraCommentsState and a DraneTraCommentsUiState.
        // Mismatched arguments throw ClassCastException.
        when (callbackId) {
            0 -> {
                val country = countryList[index] as Country
                val languageCode = language as String
                val selectedCountry = selectedCountryState as MutableState<Country?>
                // Data class equality compares the code and both names, so an equal copy of the
                // country also counts as selected.
                val isSelected = selectedCountry.value == country
                // Keyed on country, so the same click lambda is reused across recompositions until
                // this row shows a different country.
                val clickHandler = remember(country) { { selectedCountry.value = country } }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = clickHandler)
                        .padding(ContentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Any language value other than exactly "ja" falls back to the English name,
                    // including values such as "ja-JP".
                    val displayName = if (languageCode == "ja") country.nameJa else country.nameEn
                    // weight(1f) gives the name all remaining width, which keeps the check icon at
                    // the row's end.
                    Text(text = displayName, modifier = Modifier.weight(1f), style = appTypography().body)
                    if (isSelected) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }
            else -> {
                val comment = countryList[index] as Comment
                val callbacks = selectedCountryState as DraneTraCommentsState
                // Compared on each composition, so a change in the current user's slug is picked
                // up the next time the row recomposes.
                val isCurrentUser = comment.userSlug == callbacks.currentUserSlug()
                // Keyed on callbacks, so the bound references are recreated only when a different
                // callbacks object is passed.
                val onDelete = remember(callbacks) { callbacks::navigateToProfile }
                val onReport = remember(callbacks) { callbacks::followUser }
                ProfileCommentRow(
                    comment = comment,
                    isCurrentUser = isCurrentUser,
                    onDelete = onDelete,
                    onReport = onReport
                )
                // load the next comments when the item two before the last one is shown
                if (index == (language as DraneTraCommentsUiState).comments.lastIndex - 2) {
                    // With 20 comments, lastIndex is 19 and loading starts at index 17. With 2
                    // comments, the target is -1, which never matches.
                    callbacks.loadNextPage()
                }
            }
        }
    }
}
