// Shim: the renamed DeletionRequest of ads-adservices (1.1, not served): the platform's, which b4.b_2 hands on.
package b4

typealias a_2 = android.adservices.measurement.DeletionRequest
