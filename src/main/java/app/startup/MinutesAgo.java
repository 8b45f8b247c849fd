/*
 * Immutable minute count under StartupUtils with value equality: equals compares only minutes,
 * hashCode hashes the same int, and toString hands the prefix, the count and a closing parenthesis
 * to CountryPairs.appendAndClose.
 */
package app.startup;

import app.common.CountryPairs;

public final class MinutesAgo extends StartupUtils {

	public final int minutes;

	public MinutesAgo(int minutes) {
		this.minutes = minutes;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MinutesAgo)) {
			return false;
		}
		MinutesAgo minutesAgo = (MinutesAgo) other;
		if (this.minutes != minutesAgo.minutes) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.minutes);
	}

	@Override
	public String toString() {
		return CountryPairs.appendAndClose(new StringBuilder("MinutesAgo(minutes="), this.minutes, ")");
	}
}
