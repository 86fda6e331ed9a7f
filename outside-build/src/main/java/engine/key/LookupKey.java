/*
 * Holds a list of shapes, a separator, a weight, a title and a subtitle as an immutable key. The
 * hash is built only from separator, subtitle and title, so values and weight do not change it.
 */
package engine.key;

import logging.LogHelper;

import shapes.Shape;

import java.util.ArrayList;
import java.util.List;

public final class LookupKey {

    public final List<Shape> values;

    public final char separator;

    public final double weight;

    public final String title;

    public final String subtitle;

    public LookupKey(ArrayList<Shape> values,
              char separator,
              double weight,
              String title,
              String subtitle) {
        this.values = values;
        this.separator = separator;
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Starts from separator times 31, folds in subtitle with multiplier 31, then adds title's
     * hash. A null title throws.
     */
    public static int hashKey(char separator, String subtitle, String title) {
        int result = LogHelper.hashStep(subtitle, separator * 31, 31);
        return title.hashCode() + result;
    }

    @Override
    public final int hashCode() {
        return hashKey(separator, subtitle, title);
    }
}
