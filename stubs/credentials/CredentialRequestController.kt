// Shim: the renamed name of credentials-play-services-auth's CredentialProviderBaseController as
// FunctionAdapter2 reaches it: its companion, the error mapper.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials

import androidx.credentials.playservices.controllers.CredentialProviderBaseController

object CredentialRequestController {
    internal val errorMapper: CredentialErrorMapper = CredentialProviderBaseController
}
