// Shim: AboutLibraries' Libs.Builder as the loader uses it: b is the JSON string data it was given
// (private in the library's builder).
package Va

class b_2 {
    @JvmField
    var b: String? = null
}
