package app.persona;

/**
 * Entry point of the activity component for the launcher activity.
 */
public interface ActivityEntryPoint {
}
