package userdata

/**
 * A picked date of birth as epoch milliseconds (midnight UTC of that day).
 */
class Birthdate(val epochMillis: Long)
