// Shim: the renamed WebSourceRegistrationRequest of ads-adservices (1.1, not served): the platform's, which b4.b_2 hands on.
package b4

typealias e_2 = android.adservices.measurement.WebSourceRegistrationRequest
