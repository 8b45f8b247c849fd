// Stand-in for Play Integrity's StandardIntegrityManager and its nested request, provider and
// token types: a prepared provider hands out a token computed from the package, the cloud project
// number and the request hash ("stub-integrity-token:<package>:<project>:<hash>").
package com.google.android.play.core.integrity

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StandardIntegrityManager internal constructor(private val packageName: String) {
    /**
     * Completes at once and never fails, unlike Play Integrity, which asks Google Play.
     */
    fun prepareIntegrityToken(request: PrepareIntegrityTokenRequest): Task<StandardIntegrityTokenProvider> =
        Tasks.forResult(StandardIntegrityTokenProvider("$packageName:${request.cloudProjectNumber}"))

    class PrepareIntegrityTokenRequest internal constructor(val cloudProjectNumber: Long) {
        class Builder internal constructor() {
            private var cloudProjectNumber = 0L

            fun setCloudProjectNumber(cloudProjectNumber: Long) = apply { this.cloudProjectNumber = cloudProjectNumber }

            fun build() = PrepareIntegrityTokenRequest(cloudProjectNumber)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    class StandardIntegrityTokenProvider internal constructor(private val prepared: String) {
        /**
         * A readable token, not one Google signs; a null hash leaves its last part empty.
         */
        fun request(request: StandardIntegrityTokenRequest): Task<StandardIntegrityToken> =
            Tasks.forResult(StandardIntegrityToken("stub-integrity-token:$prepared:${request.requestHash.orEmpty()}"))
    }

    class StandardIntegrityTokenRequest internal constructor(val requestHash: String?) {
        class Builder internal constructor() {
            private var requestHash: String? = null

            fun setRequestHash(requestHash: String?) = apply { this.requestHash = requestHash }

            fun build() = StandardIntegrityTokenRequest(requestHash)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    class StandardIntegrityToken internal constructor(private val token: String) {
        fun token(): String = token
    }
}
