// Shim: the companion of credentials-play-services-auth's CredentialProviderBaseController (that
// provider is not served here: Google sign-in is a stand-in). Maps the error type name a provider
// sends back, with its message, to the androidx.credentials exception of that type.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials

import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException

class CredentialErrorMapper {
    fun getCredentialExceptionTypeToException(typeName: String?, msg: String?): GetCredentialException = when {
        typeName == GetCredentialCancellationException.TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION -> GetCredentialCancellationException(msg)
        typeName == GetCredentialInterruptedException.TYPE_GET_CREDENTIAL_INTERRUPTED_EXCEPTION -> GetCredentialInterruptedException(msg)
        typeName == NoCredentialException.TYPE_FRAMEWORK_TYPE_NO_CREDENTIAL -> NoCredentialException(msg)
        typeName != null && typeName.startsWith(GetPublicKeyCredentialDomException.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION) ->
            GetPublicKeyCredentialDomException.createFrom(typeName, msg)
        else -> GetCredentialUnknownException(msg)
    }
}
