// Bridge: invented name of Lottie's com.airbnb.lottie.utils.Logger (warning); hands on to it.
package logging;

public class Logger {
    public static void warning(String msg) { com.airbnb.lottie.utils.Logger.warning(msg); }
}
