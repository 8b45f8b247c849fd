// Shim: the renamed name of Play services FIDO's ErrorCode (the WebAuthn DOMException names).
package domexception

typealias DomExceptionName = com.google.android.gms.fido.fido2.api.common.ErrorCode
