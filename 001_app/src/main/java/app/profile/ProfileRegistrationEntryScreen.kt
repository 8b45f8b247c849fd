package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvivia.avvy.R

/**
 * The registration entry: Japan or another country, the other country picked from the list the
 * handler loads; next saves the choice.
 */
@Composable
fun ProfileRegistrationEntryScreen(handler: CountrySelectHandler) {
    val state by handler.state.collectAsState()
    val language = remember(handler) { handler.createRandomString() }
    fun Country.displayName() = if (language == "ja") nameJa else nameEn

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.region_select_title), style = MaterialTheme.typography.headlineSmall)
        Spacer(modifier = Modifier.padding(8.dp))
        RegionOption(stringResource(R.string.region_japan), state.selectedRegion == Region.JP) { handler.selectRegion(Region.JP) }
        RegionOption(stringResource(R.string.region_other), state.selectedRegion == Region.OTHER) { handler.selectRegion(Region.OTHER) }
        if (state.selectedRegion == Region.OTHER) {
            OutlinedButton(onClick = handler::loadCountries, modifier = Modifier.fillMaxWidth()) {
                Text(state.selectedCountry?.displayName() ?: stringResource(R.string.region_select_country))
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Button(
            onClick = handler::saveSelection,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.selectedRegion == Region.JP || (state.selectedRegion == Region.OTHER && state.selectedCountry != null)
        ) {
            Text(stringResource(R.string.registration_next))
        }
    }

    if (state.modalState == RegionModalState.COUNTRY_LIST) {
        AlertDialog(
            onDismissRequest = handler::clearSelection,
            confirmButton = { TextButton(onClick = handler::clearSelection) { Text(stringResource(R.string.common_close_button)) } },
            title = { Text(stringResource(R.string.region_select_country)) },
            text = {
                LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                    items(state.countryList) { country ->
                        RegionOption(country.displayName(), state.selectedCountry == country) {
                            handler.selectCountry(country)
                            handler.clearSelection()
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun RegionOption(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}
