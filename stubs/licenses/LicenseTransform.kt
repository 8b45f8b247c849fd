// Shim: AboutLibraries' licence text of a licence for its HTML view (its line breaks as <br />),
// the transform its compose library joins a library's licences with; kind is the compiled lambda's.
package licenses

import com.mikepenz.aboutlibraries.entity.License

class LicenseTransform(private val kind: Int) : (License) -> CharSequence {
    override fun invoke(license: License): CharSequence = license.licenseContent?.replace("\n", "<br />").orEmpty()
}
