package app.billing.banner;

import model.FileItem;
import util.Intrinsics;

import java.util.Comparator;

/**
 * Compares item2's name against item1's, so names sort in reverse order, ignoring case.
 */
public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object item1, Object item2) {
        String str = ((FileItem) item1).name;
        String name = ((FileItem) item2).name;
        Intrinsics.e(name, "<this>");
        Intrinsics.e(str, "other");
        return name.compareToIgnoreCase(str);
    }
}
