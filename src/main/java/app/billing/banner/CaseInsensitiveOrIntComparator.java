/*
 * Orders FileItem objects by name, ignoring case. The switch has only a default branch, so the
 * stored key never changes the ordering.
 */
package app.billing.banner;

import model.FileItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Sorts FileItems by name ascending, ignoring case (every caller passes key 0).
 */
public final class CaseInsensitiveOrIntComparator implements Comparator {

    public final int key;
    @Override
    public final int compare(Object fileItem, Object fileItem2) {
        switch (key){
                default:
                    String name = ((FileItem) fileItem).name;
                    String otherName = ((FileItem) fileItem2).name;
                    // A null name on either item throws here before comparing. Names that differ
                    // only in case compare as 0, for example "Doc" and "doc".
                    Intrinsics.checkNotNullParameter(name, "<this>");
                    Intrinsics.checkNotNullParameter(otherName, "other");
                    return name
                            .compareToIgnoreCase(
                                    otherName
                            );

        }
    }

    public CaseInsensitiveOrIntComparator(int i) {
        key = i;
    }
}
