/*
 * Holds a fixed table from DOM exception names to LegacyCode values, kept in a companion object so
 * callers read it without an instance of the abstract class.
 */
package app.errors2

import domexception.DomExceptionName
import legacyerror.LegacyCode

abstract class DomErrorMap {
    companion object {

        @JvmField
        val ERROR_MAP: LinkedHashMap<DomExceptionName, legacyerror.LegacyCode> = linkedMapOf(
            (DomExceptionName.UNKNOWN_ERR to LegacyCode(26)),
            (DomExceptionName.ABORT_ERR to LegacyCode(0)),
            (DomExceptionName.ATTESTATION_NOT_PRIVATE_ERR to LegacyCode(16)),
            (DomExceptionName.CONSTRAINT_ERR to LegacyCode(1)),
            (DomExceptionName.DATA_ERR to LegacyCode(3)),
            (DomExceptionName.INVALID_STATE_ERR to LegacyCode(10)),
            (DomExceptionName.ENCODING_ERR to LegacyCode(4)),
            (DomExceptionName.NETWORK_ERR to LegacyCode(12)),
            (DomExceptionName.NOT_ALLOWED_ERR to LegacyCode(14)),
            (DomExceptionName.NOT_SUPPORTED_ERR to LegacyCode(17)),
            (DomExceptionName.SECURITY_ERR to LegacyCode(22)),
            (DomExceptionName.TIMEOUT_ERR to LegacyCode(24))
        )
    }
}
