/*
 * Reports an outcome: onSuccess with a nullable result object, or onFailure with a nullable
 * exception.
 */
package results

interface ResultCallback {
    fun onSuccess(`object`: Any?)
    fun onFailure(exception: Throwable?)
}
