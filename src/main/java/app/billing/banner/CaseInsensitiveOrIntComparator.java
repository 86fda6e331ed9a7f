package app.billing.banner;

import model.FileItem;
import util.Intrinsics;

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
                    Intrinsics.e(name, "<this>");
                    Intrinsics.e(otherName, "other");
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
