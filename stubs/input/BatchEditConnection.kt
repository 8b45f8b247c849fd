// Shim: the renamed name of Android's InputConnection (beginBatchEdit/endBatchEdit).
package input

typealias BatchEditConnection = android.view.inputmethod.InputConnection
