/*
 * Orders FileItems by name descending, ignoring case: it compares the second item's name with the
 * first's, so "b" sorts before "a".
 */
package app.billing.banner;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object item1, Object item2) {
        String str = ((FileItem) item1).name;
        String name = ((FileItem) item2).name;
        Intrinsics.checkNotNullParameter(name, "<this>");
        Intrinsics.checkNotNullParameter(str, "other");
        return name.compareToIgnoreCase(str);
    }
}
