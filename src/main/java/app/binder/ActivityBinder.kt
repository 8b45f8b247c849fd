package app.binder

import android.app.Activity

/**
 * Something a screen binds to the activity hosting it, once it has found that activity.
 */
interface ActivityBinder {
    fun bind(activity: Activity)
}
