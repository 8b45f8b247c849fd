/*
 * Wraps one DependencyProvider in a final field fixed at construction.
 */
package app.persona;

public final class LinkHolder {
    public final DependencyProvider link;

    public LinkHolder(DependencyProvider link) {
        this.link = link;
    }
}
