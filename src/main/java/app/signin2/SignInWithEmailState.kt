/*
 * Holds the email, password and error message for email sign-in.
 */
package app.signin2

data class SignInWithEmailState(
    val email: String,
    val password: String,
    val errorMessage: String,
)
