/*
 * Exception that hands its nullable message straight through to Exception.
 */
package com.fenvivia.persona.domain.error

class AuthorizationException(message: String?) : Exception(message)
