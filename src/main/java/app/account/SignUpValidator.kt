/*
 * Wraps account calls on the repository's API and validates sign-up input locally. Each suspend
 * method makes one call on repository.api and returns the call's result or one field of it. The
 * validators make no calls and return null on valid input, otherwise the first error they find.
 */
package app.account

import app.data.remote.StreamRepository
import app.startup.StartupUtils
import com.fenvivia.persona.domain.error.SignUpValidationError
import com.fenvivia.persona.domain.error.UserValidationError
import date.BirthDate
import date.parse
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import models.PutV2UsersMeRequest
import models.PutV2UsersMeRequestUser

class SignUpValidator(
    val repository: StreamRepository
) : SignUpService {
    /**
     * Builds the request from the birth date parsed with BirthDate.parse, the location and the
     * optional invitation slug, and returns only the user field of the response.
     */
    suspend fun createAccount(
        birthDate: String,
        location: String,
        invitationSlug: String?
    ) = repository.api.registerUser(
        PostUsersRequest(
            PostV2UsersRequestUser(BirthDate.parse(birthDate), location),
            invitationSlug
        )
    ).user

    suspend fun resendVerificationEmail(email: String) {
        repository.api.resendVerificationEmail(email)
    }

    /**
     * Returns only the isUserAdult field of the current-user response; getCurrentUser makes the
     * same call and takes its user field instead.
     */
    suspend fun getProfile() =
        repository.api.getV2UsersMe().isUserAdult

    suspend fun getCurrentUser() =
        repository.api.getV2UsersMe().user

    suspend fun isUsernameTaken(username: String) =
        repository.api.getUser(username)

    suspend fun deleteProfile(dateOfBirth: String) {
        repository.api.deleteCurrentUser(dateOfBirth)
    }

    /**
     * Every argument goes into the request unchanged, null included; bio is sent as biography and
     * avatarObjectKey as iconUrl.
     */
    suspend fun updateProfile(
        displayName: String?,
        username: String?,
        bio: String?,
        avatarObjectKey: String?
    ) = repository.api.updateCurrentUser(
        PutV2UsersMeRequest(
            user = PutV2UsersMeRequestUser(
                displayName = displayName,
                biography = bio,
                iconUrl = avatarObjectKey,
                username = username
            )
        )
    )

    /**
     * Lengths are counted in graphemes, and the 1 to 15 limit is checked before content, so a name
     * of two spaces passes both length checks and fails only the blank check.
     */
    fun validateDisplayName(displayName: String): UserValidationError? {
        if (StartupUtils.countGraphemes(displayName) < 1) {
            return UserValidationError.DisplayNameLengthTooShort
        }
        return when {
            StartupUtils.countGraphemes(displayName) > 15 -> {
                UserValidationError.DisplayNameLengthTooLong
            }

            displayName.contains("\n") -> {
                UserValidationError.DisplayNameInvalidCharacters
            }

            displayName.isBlank() -> {
                UserValidationError.DisplayNameInvalidCharacters
            }

            else -> null
        }
    }

    /**
     * Checks run in order and the first failure wins: a length of 3 to 15 UTF-16 chars, then only
     * ASCII letters, digits and underscore, so "a-b" reports invalid characters but "a-" reports
     * too short.
     */
    fun validateUsername(username: String): UserValidationError? {
        return when {
            username.length < 3 -> {
                UserValidationError.UserNameLengthTooShort
            }

            username.length > 15 -> {
                UserValidationError.UserNameLengthTooLong
            }

            !Regex("^[a-zA-Z0-9_]+$").matches(username) -> {
                UserValidationError.UserNameInvalidCharacters
            }

            else -> null
        }
    }

    // Checks a birthday against today's date, both as calendar dates.
    fun validateBirthdate(birthday: LocalDate, today: LocalDate): SignUpValidationError? =
        validateBirthDate(BirthDate(birthday), BirthDate(today))

    companion object {
        // Below 13 years the user is too young, below 18 years underage.
        fun validateBirthDate(
            birthday: BirthDate,
            birthdate: BirthDate
        ): SignUpValidationError? {
            // The second parameter is the reference date, which is today when called from
            // validateBirthdate. A user whose 13th birthday falls after it is TooYoung, one whose
            // 18th birthday falls after it is Underage, and on the 18th birthday itself the result
            // is null; any exception while adding years becomes WrongBirthDateFormat.
            return try {
                val minimumAgeDate = BirthDate(
                    birthday.value.plus(13, DateTimeUnit.YEAR)
                )
                val adultAgeDate = BirthDate(
                    birthday.value.plus(18, DateTimeUnit.YEAR)
                )
                when {
                    birthdate.value < minimumAgeDate.value -> SignUpValidationError.TooYoung
                    birthdate.value < adultAgeDate.value -> SignUpValidationError.Underage
                    else -> null
                }
            } catch (e: Exception) {
                SignUpValidationError.WrongBirthDateFormat
            }
        }
    }
}
