// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package events;

public class Event {
    public static class Builder { public java.util.Map metadata; public long eventMillis; public long uptimeMillis; public Integer code; public Builder setName(String name) { return this; } public Builder setPayload(EncodedPayload payload) { return this; } public Event build() { return new Event(); } }
}
