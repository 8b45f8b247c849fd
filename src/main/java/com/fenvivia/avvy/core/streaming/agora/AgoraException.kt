/*
 * Declares a bare exception that carries no message, cause or data.
 */
package com.fenvivia.avvy.core.streaming.agora

class AgoraException: Exception()
