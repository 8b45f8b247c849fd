/*
 * Immutable hour count under StartupUtils with value equality: two instances are equal exactly
 * when their counts match, and hashCode uses Integer.hashCode of the same count so it agrees with
 * equals.
 */
package app.startup;

import app.common.CountryPairs;

public final class HoursAgo extends StartupUtils {
	public final int hours;

	public HoursAgo(int i) {
		this.hours = i;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HoursAgo)) {
			return false;
		}
		if (this.hours != ((HoursAgo) obj).hours) {
			return false;
		}
		return true;
	}

	@Override // java.lang.Object
	public int hashCode() {
		return Integer.hashCode(this.hours);
	}

	@Override // java.lang.Object
	public String toString() {
		return CountryPairs.appendAndClose(new StringBuilder("HoursAgo(hours="), this.hours, ")");
	}
}
