package catalog

// A library entry's title, as LibraryTitleText shows it.
class CatalogTitle(val text: String)
