// Plain declaration of a Glide-internal type named by the R8-merged AppNavigator (its encoder role; no app job reaches it).
package app.gif;

import java.nio.ByteBuffer;

public class GifDrawable {
    public State a;

    public static class State {
        public FrameLoader a;
    }

    public static class FrameLoader {
        public Decoder a;
    }

    public interface Decoder {
        ByteBuffer getData();
    }
}
