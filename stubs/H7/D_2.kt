// Shim: a renamed comparator; kind 7 is AboutLibraries' library order (Libs.Builder.build sorts
// by the lower-cased name).
package H7

import com.mikepenz.aboutlibraries.entity.Library

class D_2(private val kind: Int) : Comparator<Library> {
    override fun compare(a: Library, b: Library): Int = compareValues(a.name.lowercase(), b.name.lowercase())
}
