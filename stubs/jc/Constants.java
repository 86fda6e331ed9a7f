// Stand-in for the office engine's constants (the engine is not served): the state the viewer reads on back.
package jc;

public final class Constants {
    public static int currentState = 0;

    private Constants() {
    }
}
