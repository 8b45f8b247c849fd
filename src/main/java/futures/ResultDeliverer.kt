/*
 * Receives an activity result, untyped and possibly null, through handleResult.
 */
package futures

interface ResultDeliverer {
    fun handleResult(activityResult: Any?)
}
