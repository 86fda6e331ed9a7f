// Bridge: invented name of the R8 outline new StringBuilder(s).
package text;

public class LogHelper {
    public static StringBuilder newBuilder(String s) { return new StringBuilder(s); }
}
