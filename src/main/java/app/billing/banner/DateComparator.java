/*
 * Adapts DateCompareFunction to Comparator by unboxing its Number result, so items sort newest
 * first.
 */
package app.billing.banner;

import java.util.Comparator;

public final class DateComparator implements Comparator {
    @Override
    public final int compare(Object item1, Object item2) {
        return ((Number) DateCompareFunction.INSTANCE.invoke(item1, item2)).intValue();
    }
}
