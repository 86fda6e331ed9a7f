package app.events;

import event.Event;
import event.EventListener;

/**
 * Single shared instance; no call to onEvent ever returns normally.
 */
public final class EventSink implements EventListener {
   public static final EventSink INSTANCE = new EventSink();

   @Override
   public void onEvent(Event event) {
      // Fails with a NullPointerException for every event.
      throw null;
   }
}
