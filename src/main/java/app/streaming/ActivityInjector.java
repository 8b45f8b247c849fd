package app.streaming;

/**
 * Entry point of the activity component for the streaming activity.
 */
public interface ActivityInjector {
}
