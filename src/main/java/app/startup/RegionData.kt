/*
 * Pairs an English and a Japanese name for one region.
 */
package app.startup

data class RegionData(val english: String, val japanese: String)
