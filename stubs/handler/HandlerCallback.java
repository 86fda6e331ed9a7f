// Bridge: invented name of android.os.Handler.Callback.
package handler;

public interface HandlerCallback extends android.os.Handler.Callback {
}
