// Shim: the renamed SourceRegistrationRequest of ads-adservices (1.1, not served): the platform's, which b4.b_2 hands on.
package b4

typealias g_2 = android.adservices.measurement.SourceRegistrationRequest
