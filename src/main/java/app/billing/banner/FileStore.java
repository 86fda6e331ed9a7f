package app.billing.banner;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the rename fields: drops the characters a file name may not hold.
 */
public final class FileStore implements InputFilter {
    private static final String RESERVED = "/\\:*?\"<>|";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (RESERVED.indexOf(c) >= 0) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        return dropped ? kept.toString() : null;
    }
}
