package support

import android.net.Uri
import app.account.ProfileUseCase

/**
 * The support form's page for reporting an account, with the reporting user's username, the
 * reported post's slug and the reported address (the user's region where the timeline calls it)
 * as its query.
 */
fun buildReportAccountUrl(baseUrl: ProfileUseCase, username: String, postSlug: String, reportedURL: String): String =
    Uri.parse(baseUrl.reportAccountFormUrl).buildUpon()
        .appendQueryParameter("username", username)
        .appendQueryParameter("post_slug", postSlug)
        .appendQueryParameter("reported_url", reportedURL)
        .build().toString()
