// Shim: the renamed ActivityResult of androidx.activity (resultCode, data).
package results

typealias ActivityResult = androidx.activity.result.ActivityResult
