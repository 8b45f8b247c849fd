// Shim: the renamed name of Compose's SnapshotStateList.
package H0

typealias t_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
