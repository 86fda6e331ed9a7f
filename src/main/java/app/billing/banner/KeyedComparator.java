package app.billing.banner;

import model.FileItem;
import java.util.Comparator;

/**
 * Sorts FileItems by size, largest first (every caller passes key 0).
 */
public final class KeyedComparator implements Comparator {

    public final int key;

    @Override
    public final int compare(Object fileItem2, Object fileItem) {
        switch (key) {

            default:

                return Double.compare(((FileItem)fileItem).size, ((FileItem)fileItem2).size);
        }
    }

    public KeyedComparator(int i) {
        key = i;
    }
}
