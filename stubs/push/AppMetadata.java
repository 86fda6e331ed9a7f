// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package push;

public class AppMetadata {
    public String appVersionName;
    public void loadVersion() {}
}
