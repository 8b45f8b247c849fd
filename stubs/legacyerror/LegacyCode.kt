// Shim: androidx.credentials' DomError under its renamed name, and the renamed way it is made: one
// int picks the subclass, in the alphabetical order of androidx.credentials.exceptions.domerrors
// (0 AbortError ... 28 WrongDocumentError).
package legacyerror

import androidx.credentials.exceptions.domerrors.*

typealias LegacyCode = DomError

fun LegacyCode(kind: Int): DomError = when (kind) {
    0 -> AbortError()
    1 -> ConstraintError()
    2 -> DataCloneError()
    3 -> DataError()
    4 -> EncodingError()
    5 -> HierarchyRequestError()
    6 -> InUseAttributeError()
    7 -> InvalidCharacterError()
    8 -> InvalidModificationError()
    9 -> InvalidNodeTypeError()
    10 -> InvalidStateError()
    11 -> NamespaceError()
    12 -> NetworkError()
    13 -> NoModificationAllowedError()
    14 -> NotAllowedError()
    15 -> NotFoundError()
    16 -> NotReadableError()
    17 -> NotSupportedError()
    18 -> OperationError()
    19 -> OptOutError()
    20 -> QuotaExceededError()
    21 -> ReadOnlyError()
    22 -> SecurityError()
    23 -> SyntaxError()
    24 -> TimeoutError()
    25 -> TransactionInactiveError()
    26 -> UnknownError()
    27 -> VersionError()
    else -> WrongDocumentError()
}
