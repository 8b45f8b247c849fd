/*
 * Holds a country code with its English and Japanese display names.
 */
package app.profile

data class Country(val code: String, val nameEn: String, val nameJa: String)
