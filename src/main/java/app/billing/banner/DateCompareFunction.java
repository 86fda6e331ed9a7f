/*
 * A two-argument function that compares two FileItems by date in reverse order. It compares the
 * second item's date with the first's, so a newer first item yields a negative result. One shared
 * INSTANCE is used.
 */
package app.billing.banner;

import model.FileItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class DateCompareFunction extends Lambda implements Function2 {
    public static final DateCompareFunction INSTANCE = new DateCompareFunction();

    @Override
    public final Object invoke(Object v1, Object v2) {
        Date date;
        Date date2;
        FileItem p0 = (FileItem) v1;
        FileItem p1 = (FileItem) v2;
        date = p1.date;
        Intrinsics.checkNotNull(date);
        date2 = p0.date;
        // A null date on either item throws before comparing.
        Intrinsics.checkNotNull(date2);
        return date.compareTo(date2);
    }

    public DateCompareFunction() {
        super(2);
    }
}
