// Shim: the renamed name of credentials-play-services-auth's CredentialProviderBaseController
// companion, which maps the error type name a provider sends back, with its message, to the
// androidx.credentials exception of that type.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials

import androidx.credentials.playservices.controllers.CredentialProviderBaseController

internal typealias CredentialErrorMapper = CredentialProviderBaseController.Companion
