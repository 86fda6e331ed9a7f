// Bridge: invented name of an androidx.core InputConnectionCompat/ContentInfoCompat type, named by the R8-merged ActionCallback (onCommitContent, never reached); hands on to androidx.core.
package contentview;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class ReceivedContent {
    public final ContentInfoCompat info;

    ReceivedContent(ContentInfoCompat info) {
        this.info = info;
    }

    public interface Builder {
        void setLinkUri(Uri uri);

        void setExtras(Bundle extras);

        ReceivedContent build();
    }

    public static class LegacyBuilder implements Builder {
        private final ContentInfoCompat.Builder builder;

        public LegacyBuilder(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri uri) {
            builder.setLinkUri(uri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ReceivedContent build() {
            return new ReceivedContent(builder.build());
        }
    }

    /**
     * Adds nothing to LegacyBuilder, since the ContentInfoCompat.Builder that both wrap already
     * chooses the API 31 platform builder itself.
     */
    public static final class Api31Builder extends LegacyBuilder {
        public Api31Builder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
