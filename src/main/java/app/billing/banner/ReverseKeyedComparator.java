package app.billing.banner;

import model.FileItem;
import java.util.Comparator;

/**
 * Sorts FileItems by size, smallest first (every caller passes key 0).
 */
public final class ReverseKeyedComparator implements Comparator {

    public final int key;
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (key){
            default:
                return Double.compare(((FileItem) obj).size, ((FileItem) obj2).size);
        }

    }

    public ReverseKeyedComparator(int i) {
        key = i;
    }
}
