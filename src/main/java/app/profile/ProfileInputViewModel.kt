/*
 * Holds the state of a region and country picker and turns the final choice into a country code on
 * ProfileInputRepository. At construction, an invitation slug from the navigation arguments is
 * stored first and then read back into the repository. UI calls change mutableState, which is
 * exposed as state. saveSelection writes the code and then sends a SyncCollector event on
 * eventFlow. The country list stays empty until loadCountries runs.
 */
package app.profile

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.RegionModalState as ModalState
import app.event.SyncCollector
import app.navigation.NavProperty
import app.platform.AppDiagnostics
import app.startup.RegionData as CountryName
import app.startup.CountryNames
import app.ui.screens.AbstractValueDecoder
import app.util.getAppPreferences
import appinfo.AppContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// 地域・国選択画面のViewModel。招待スラグをSharedPreferencesに保存し、選択結果をリポジトリへ反映する
class ProfileInputViewModel(context: Context, savedStateHandle: SavedStateHandle, private val profileInputRepository: ProfileInputRepository, reporter: AppDiagnostics) : ViewModel(), CountrySelectHandler {

    /**
     * No replay is set, so a collector that subscribes after an event is sent will not receive it.
     */
    private val channel = MutableSharedFlow<SyncCollector>()
    private val mutableState = MutableStateFlow(RegionSelectState(null, null, emptyList(), null))
    override val state = mutableState
    val eventFlow = channel.asSharedFlow()

    init {
        val appPreferences = (context.applicationContext as Application).getAppPreferences()
        val slugFromIntent = savedStateHandle.get<String>(NavProperty.ARG_INVITATION_SLUG)
        if (!slugFromIntent.isNullOrEmpty()) {
            appPreferences.edit { this.putString("invitationSlug", slugFromIntent) }
        }
        // The slug is read back after the write, so a slug stored on an earlier launch is still
        // used when the current arguments have none or an empty one.
        val savedSlug = appPreferences.getString("invitationSlug", null)
        if (savedSlug != null) {
            profileInputRepository.invitationSlug = savedSlug
        }
    }

    override fun loadCountries() {
        // update can rerun this block if the state changes at the same moment, so the name lookup
        // may run more than once. Each run reads the app's language again.
        mutableState.update { state ->
            val nameMap: Map<String, CountryName> = CountryNames.countryNamesFor(createRandomString())
            val list = ArrayList<Country>(nameMap.size)
            for ((code, name) in nameMap) {
                list.add(Country(code = code, nameEn = name.english, nameJa = name.japanese))
            }
            // The list and modalState are set in one update, so no observer sees the list without
            // the modal or the modal without the list.
            state.copy(countryList = list, modalState = ModalState.COUNTRY_LIST)
        }
    }

    override fun selectRegion(region: Region) {
        mutableState.update { it.copy(selectedRegion = region) }
    }

    override fun selectCountry(country: Country) {
        mutableState.update { it.copy(selectedCountry = country) }
    }

    override fun saveSelection() {
        viewModelScope.launch {
            // Region.JP always stores "JP" and ignores any selected country. Otherwise the
            // selected country's code is stored, or null if no country was chosen.
            if (mutableState.value.selectedRegion == Region.JP) {
                profileInputRepository.countryCode = "JP"
            } else {
                profileInputRepository.countryCode = mutableState.value.selectedCountry?.code
            }
            // The event is sent only after countryCode is set, so a collector that reacts to it
            // sees the new value.
            AbstractValueDecoder.collectFromSource(channel, SyncCollector)
        }
    }

    override fun clearSelection() {
        // Only the modal is closed; selectedRegion, selectedCountry and countryList keep their
        // values.
        mutableState.update { it.copy(modalState = null) }
    }

    override fun createRandomString(): String {
        return AppContext(14).languageHeader()
    }
}
