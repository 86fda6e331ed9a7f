// Bridge: invented name of the R8 outline new StringBuilder(s).
package text;

public class Strings {
    public static StringBuilder builderOf(String s) { return new StringBuilder(s); }
}
