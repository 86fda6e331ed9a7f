/*
 * Lifecycle contract for a request: begin, clear, pause, and state queries.
 */
package app.image.request;

public interface Request {
  void begin();

  void clear();

  void pause();

  boolean isRunning();

  boolean isComplete();

  boolean isCancelled();

}
