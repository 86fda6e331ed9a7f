// Bridge: invented name of the R8 outline new StringBuilder(s).
package logging;

public class LogHelper {
    public static StringBuilder builder(String s) { return new StringBuilder(s); }
}
