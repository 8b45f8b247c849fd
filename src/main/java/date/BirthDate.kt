package date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month

/**
 * A date of birth; [value] is its calendar date. Building one for a day the month lacks (such as
 * February 29 of a common year) throws IllegalArgumentException.
 */
class BirthDate(val value: LocalDate) {
    constructor(year: Int, month: Month, dayOfMonth: Int) : this(LocalDate(year, month, dayOfMonth))

    companion object
}

/** The date of an ISO "yyyy-MM-dd" text, as the API takes it. */
fun BirthDate.Companion.parse(text: String): LocalDate = LocalDate.parse(text)
