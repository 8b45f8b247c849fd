/*
 * Declares a bare exception with no message, cause or fields.
 */
package com.fenvivia.persona.domain.error

class BillingException : Exception()
