package app.profile

import kotlinx.coroutines.flow.StateFlow

/**
 * What the region screen calls on its view model.
 */
interface CountrySelectHandler {
    val state: StateFlow<RegionSelectState>

    fun loadCountries()

    fun selectRegion(region: Region)

    fun selectCountry(country: Country)

    fun saveSelection()

    fun clearSelection()

    /**
     * The language code the country names are shown and sorted in.
     */
    fun createRandomString(): String
}
