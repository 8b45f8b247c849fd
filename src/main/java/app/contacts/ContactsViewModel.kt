/*
 * Takes a context, sign-in coordinator and profile use case, stores none, and declares no members.
 */
package app.contacts

import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.ProfileUseCase
import auth.SignInCoordinator

class ContactsViewModel(
    context: Context,
    currentUserRepository: SignInCoordinator,
    supportFormUseCase: ProfileUseCase,
) : ViewModel()
