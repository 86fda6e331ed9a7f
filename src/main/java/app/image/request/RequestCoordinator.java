/*
 * Queries a request asks before setting an image or notifying, plus success and failure reports.
 */
package app.image.request;

public interface RequestCoordinator {
  public boolean canSetImage(Request request);
  
  public boolean canNotifyCleared(Request request);

  public boolean isAnyResourceSet();

  public boolean canNotifyCompleted(Request request);
  
  public void onRequestSucceeded(Request request);

  public void onRequestFailed(Request request);

}
