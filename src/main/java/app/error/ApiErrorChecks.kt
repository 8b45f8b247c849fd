package app.error

import com.fenvivia.persona.domain.error.ApiException

// What an API error stands for, told by its status code and the title of its body.

fun ApiException.isAppUpdateRequired() = statusCode == 400 && title == "appUpdateRequired"

fun ApiException.isMaintenance() = statusCode == 503 && title == "maintenance"

fun ApiException.isBanned() = statusCode == 403 && title == "banned"

fun ApiException.isAppCheckTokenInvalid() = statusCode == 401 && title == "appCheckTokenInvalid"

fun ApiException.isIntegrityTokenInvalid() = statusCode == 401 && title == "integrityTokenInvalid"

fun ApiException.isServiceUnavailable() = statusCode == 503 && title == "serviceUnavailable"

fun ApiException.isAuthExpired() = statusCode == 401 && title == "authExpired"

fun ApiException.isAccountLocked() = statusCode == 403 && title == "accountLocked"
