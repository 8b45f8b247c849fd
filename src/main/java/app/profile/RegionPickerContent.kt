/*
 * Shows a region picker as a header with a dismiss icon and a title, a scrolling list of
 * countries, and a confirm button. Each row is drawn by CountryListItem with callbackId 0 and
 * shares the caller's mode state, so a tap updates mode and recomposes this content, which
 * refreshes the check mark and the confirm button. Confirm passes mode's value to onChange and
 * then calls onDismiss. Because mode comes from the caller, any country it already holds shows as
 * checked and enables confirm from the start.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvivia.avvy.R
import app.ui.components.ActionButton
import app.ui.components.style.ActionButtonStyle
import theme.Dimens.spacingMD as ContentPadding
import app.ui.theme.Dimens.iconSize as IconButtonSize
import theme.appTypography

/**
 * callbackId 0 draws the picker itself. Any other value wraps that same picker in a half-width
 * rounded Surface.
 */
class RegionPickerContent(
    private val callbackId: Int,
    private val countryList: List<Country>,
    private val language: String,
    private val onChange: (Country?) -> Unit,
    private val onDismiss: () -> Unit,
    private val mode: MutableState<Country?>,
) {
    /**
     * mode holds the pending choice. Rows write to it on tap, and onChange receives it only when
     * confirm is pressed.
     */
    @Composable
    operator fun invoke() {
        when (callbackId) {
            0 -> {
                Column(
                    modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The Box lets the icon sit at the top start while the title centers across
                    // the full width, so the title stays centered whatever the icon's size.
                    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = ContentPadding)) {
                        // Closing here calls only onDismiss: onChange is not called and mode keeps
                        // whatever row was last tapped.
                        Icon(
                            painter = painterResource(2131230984),
                            contentDescription = null,
                            modifier = Modifier
                                .size(IconButtonSize)
                                .clip(RoundedCornerShape(ContentPadding))
                                .align(Alignment.TopStart)
                                .clickable(onClick = onDismiss)
                        )
                        val title = stringResource(R.string.settings_region)
                        Text(
                            text = title,
                            modifier = Modifier.align(Alignment.Center),
                            style = appTypography().title
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // weight(1f) gives the list only the space left after the header and button,
                    // keeping confirm on screen for long lists.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Rows are keyed by position only, and each row reads countryList[index],
                        // so the index must stay below countryList.size.
                        items(countryList.size) { index ->
                            CountryListItem(0, countryList, mode, language).apply {
                                // apply supplies the CountryListItem as dispatch receiver, while
                                // the items lambda supplies the LazyItemScope that invoke needs as
                                // its extension receiver.
                                invoke(index)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(ContentPadding))
                    // The lambda below reads mode.value when it is clicked, not when it is
                    // composed, so it sends the latest tapped country.
                    val confirmLabel = stringResource(R.string.settings_confirm)
                    // Disabled while nothing is picked, so this button only calls onChange with a
                    // selected country.
                    ActionButton(
                        modifier = Modifier.padding(horizontal = ContentPadding),
                        text = confirmLabel,
                        enabled = mode.value != null,
                        onClick = {
                            onChange(mode.value)
                            onDismiss()
                        },
                        style = ActionButtonStyle.Primary,
                    )
                }
            }
            else -> {
                // fillMaxWidth(0.5f) takes half of the width the parent offers, so the panel's
                // final size depends on where the caller places it.
                Surface(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    // Always recurses with callbackId 0, so the nesting stops after one level.
                    RegionPickerContent(0, countryList, language, onChange, onDismiss, mode).invoke()
                }
            }
        }
    }
}
