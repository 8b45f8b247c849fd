/*
 * Groups the selected region and country, the countries to show, and an optional modal state.
 */
package app.profile

data class RegionSelectState (
        val selectedRegion: Region?,
        val selectedCountry: Country?,
        val countryList: List<Country>,
        val modalState: RegionModalState?
)
