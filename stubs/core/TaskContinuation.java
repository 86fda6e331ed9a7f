// Declaration: Firebase Messaging type (not served) named in a dead branch of an R8-merged class; never reached.
package core;

public class TaskContinuation implements com.google.android.gms.tasks.SuccessContinuation {
    public TaskContinuation(String topic, int kind) {}
    public com.google.android.gms.tasks.Task then(Object subscriber) { return null; }
}
