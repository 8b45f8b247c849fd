/*
 * A marker interface with no members, so implementing it adds no methods.
 */
package settings

interface SettingsLoader
