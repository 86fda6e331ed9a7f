// Bridge: invented name of the R8 outline file.getName() (null-checked) ends with suffix.
package strings;

import java.io.File;

public class StringUtils {
    public static boolean endsWithSuffix(File file, String expression, String suffix) {
        String name = file.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, expression);
        return name.endsWith(suffix);
    }
}
