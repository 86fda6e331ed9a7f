// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package appcore;

public class AppInstance {
    public static AppInstance getDefault() { return null; }
}
