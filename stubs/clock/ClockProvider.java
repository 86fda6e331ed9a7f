// Declaration: DataTransport type (not served) named in a dead constructor of an R8-merged class; never reached.
package clock;

public class ClockProvider {
    public static class ClockHolder { public static final ClockProvider INSTANCE = new ClockProvider(); }
}
