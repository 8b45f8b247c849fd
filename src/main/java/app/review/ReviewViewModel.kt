/*
 * Android view model that receives the application and declares no members.
 */
package app.review

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ReviewViewModel(application: Application) : AndroidViewModel(application)
