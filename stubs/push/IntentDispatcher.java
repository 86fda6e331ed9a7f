// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package push;

public class IntentDispatcher {
    public IntentDispatcher(android.content.Context context) {}
    public void dispatch(android.content.Intent intent) {}
}
