/*
 * Publishes a UiState holding the application's noNotice string to the view model's event source.
 */
package app.launch

import android.app.Application
import app.ui.screens.AbstractValueDecoder
import com.fenvivia.avvy.R

suspend fun ShowMessageContinuation(fragment: AppLaunchViewModel) = AbstractValueDecoder.collectFromSource(fragment._events, UiState(fragment.getApplication<Application>().getString(R.string.noNotice)))
