/*
 * Wraps one DependencyProvider in a final field fixed at construction.
 */
package app.persona;

public final class ReviewHolder {
    public final DependencyProvider review;

    public ReviewHolder(DependencyProvider review) {
        this.review = review;
    }
}
