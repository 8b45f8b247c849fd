/*
 * Launch event asking that the given URI be opened in the web view.
 */
package app.launch

data class OpenCustomTab(val uri: String) : LaunchEvent {
}
