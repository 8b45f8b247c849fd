/*
 * Shows a vertical list with one text row per item, each row showing its item's toString.
 */
package listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

/**
 * The items one to a row, each row's click handing its item to onItemClick.
 */
@Composable
fun ItemList(items: List<*>, onItemClick: (Any?) -> Unit) {
    // LazyColumn composes only the rows in view, not the whole list at once.
    LazyColumn {
        // No key is given, so rows are tracked by position; a null item shows as "null".
        items(items) { item ->
            Text(
                text = item.toString(),
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(Dimens.screenPadding)
            )
        }
    }
}
