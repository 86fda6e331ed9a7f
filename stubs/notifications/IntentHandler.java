// Declaration: Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package notifications;

public class IntentHandler {
    public static void handleIntent(android.content.Intent intent) {}
}
