package app.persona;

/**
 * Entry point of the service component (the notification service).
 */
public interface ComponentEntryPoint {
}
