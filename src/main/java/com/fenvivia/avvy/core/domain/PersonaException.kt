/*
 * Sealed failure types that carry the name of the object, function or condition involved.
 * UnexpectedConditionException has a null message.
 */
package com.fenvivia.avvy.core.domain

sealed class PersonaException(msg: String?): Exception(msg) {
  data class UnexpectedNullException(val objectName: String): PersonaException("$objectName was unexpectedly null")
  data class UnexpectedMultipleCallException(val functionName: String = "IntegrityManagerStore#initialize"): PersonaException("$functionName should be called only once")
  data class UnexpectedConditionException(val conditionName: String): PersonaException(null)
}
