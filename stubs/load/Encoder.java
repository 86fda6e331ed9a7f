// Plain declaration of a Glide-internal type named by the R8-merged AppNavigator (its encoder role; no app job reaches it).
package load;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
