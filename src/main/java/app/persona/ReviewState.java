/*
 * Immutable pair of flags with value equality: two instances are equal exactly when both flags
 * match.
 */
package app.persona;

public final class ReviewState {
    public final boolean noSecurityIssue;
    public final boolean isReviewMode;

    public ReviewState(boolean noSecurityIssue, boolean isReviewMode) {
        this.noSecurityIssue = noSecurityIssue;
        this.isReviewMode = isReviewMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewState)) {
            return false;
        }
        ReviewState reviewState = (ReviewState) other;
        return this.noSecurityIssue == reviewState.noSecurityIssue && this.isReviewMode == reviewState.isReviewMode;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31 times the first hash plus the second. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so (true, false) hashes to 1231*31+1237 = 39398.
        return (Boolean.hashCode(this.noSecurityIssue) * 31) + Boolean.hashCode(this.isReviewMode);
    }

    @Override
    public String toString() {
        return "State(noSecurityIssue=" + this.noSecurityIssue + ", isReviewMode=" + this.isReviewMode + ")";
    }
}
