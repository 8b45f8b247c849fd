// Shim: AboutLibraries compose's licence dialog colours, as the licence text reads them: the text
// colour, packed.
package librarystyle

class LibraryTextStyle(@JvmField val color: Long)
