/*
 * A view model that takes a context but neither stores nor uses it.
 */
package app.media

import android.content.Context
import androidx.lifecycle.ViewModel

class MediaViewModel(context: Context) : ViewModel()
