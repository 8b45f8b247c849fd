/*
 * Immutable second count under StartupUtils, compared by value, so two instances holding 30 are
 * equal and hash alike.
 */
package app.startup;

import app.common.CountryPairs;

public final class SecondsAgo extends StartupUtils {

	public final int seconds;

	public SecondsAgo(int seconds) {
		this.seconds = seconds;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The class is final, so instanceof acts as an exact class check and also returns false
		// for null.
		if (!(other instanceof SecondsAgo)) {
			return false;
		}
		SecondsAgo secondsAgo = (SecondsAgo) other;
		if (this.seconds != secondsAgo.seconds) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.seconds);
	}

	@Override
	public String toString() {
		return CountryPairs.appendAndClose(new StringBuilder("SecondsAgo(seconds="), this.seconds, ")");
	}
}
