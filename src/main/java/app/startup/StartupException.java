/*
 * Unchecked exception that AppInitializer throws, wrapping the cause, when loading or creating a
 * startup component fails.
 */
package app.startup;

public class StartupException extends RuntimeException {

    public StartupException(String message) {
        super(message);
    }

    public StartupException() {
    }

    public StartupException(Throwable cause) {
        super(cause);
    }

    public StartupException(String message, Exception e) {
        super(message, e);
    }
}
