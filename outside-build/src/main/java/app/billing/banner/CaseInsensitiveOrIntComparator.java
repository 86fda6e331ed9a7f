package app.billing.banner;

import app.billing.model.FileItem;
import util.Intrinsics;

import java.util.Comparator;

/**
 * key 0 sorts FileItems by name ascending, ignoring case. Any other key expects Integer arguments,
 * so other types throw ClassCastException.
 */
public final class CaseInsensitiveOrIntComparator implements Comparator {

    public final int key;
    @Override
    public final int compare(Object fileItem, Object fileItem2) {
        switch (key){
                case 0:
                    String name = ((FileItem) fileItem).name;
                    String otherName = ((FileItem) fileItem2).name;
                    Intrinsics.e(name, "<this>");
                    Intrinsics.e(otherName, "other");
                    return name
                            .compareToIgnoreCase(
                                    otherName
                            );

                default:
                    return com.applovin.exoplayer2.j.c_2.d((Integer) fileItem, (Integer) fileItem2);

        }
    }

    public CaseInsensitiveOrIntComparator(int i) {
        key = i;
    }
}
