// Shim: credentials-play-services-auth's CredentialProviderBaseController as FunctionAdapter2
// reaches it: its companion, the error mapper.
package credentials

object CredentialRequestController {
    val errorMapper = CredentialErrorMapper()
}
