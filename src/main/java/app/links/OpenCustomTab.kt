/*
 * Link action holding a URI string; equality follows that string.
 */
package app.links

data class OpenCustomTab(val uri: String) : LinkAction
