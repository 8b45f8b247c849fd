// Shim: Navigation's back-stack-entry SavedStateViewModel under another renamed name; the same
// class as viewmodel.NavViewModelFactory.
package W3

typealias b_2 = viewmodel.NavViewModelFactory
