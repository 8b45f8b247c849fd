package region

import app.profile.CountrySelectHandler
import app.profile.Region

/** A choice of the region screen's radio pair: kind 0 Japan, any other kind another country. */
class RegionTypeClick(private val handler: CountrySelectHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler.selectRegion(if (kind == 0) Region.JP else Region.OTHER)
    }
}
