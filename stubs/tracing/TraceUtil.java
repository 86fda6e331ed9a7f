// Bridge: invented name of androidx.tracing.Trace (isEnabled); hands on to it.
package tracing;

public class TraceUtil {
    public static boolean isEnabled() { return androidx.tracing.Trace.isEnabled(); }
}
