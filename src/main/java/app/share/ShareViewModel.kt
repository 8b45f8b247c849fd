/*
 * Takes a Context but stores nothing and declares no members.
 */
package app.share

import android.content.Context
import androidx.lifecycle.ViewModel

class ShareViewModel(context: Context) : ViewModel()
