// Declaration: DataTransport type (not served) named in a dead constructor of an R8-merged class; never reached.
package clock;

public class WallClock {
    public static class WallClockHolder { public static final WallClock INSTANCE = new WallClock(); }
}
