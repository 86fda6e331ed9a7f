// Bridge: R8 name of kotlin.io.FilesKt (S = getExtension); hands on to it.
package ah;

import java.io.File;

public class a_2 {
    public static String S(File file) { return kotlin.io.FilesKt.getExtension(file); }
}
