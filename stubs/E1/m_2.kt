// Shim: the renamed name of Compose's LayoutDirection.
package E1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
