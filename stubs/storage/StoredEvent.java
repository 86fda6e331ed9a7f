// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package storage;

public class StoredEvent {
    public StoredEvent(long id, events.EventContext context, events.Event event) {}
}
