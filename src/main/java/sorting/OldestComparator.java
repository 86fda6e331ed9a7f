package sorting;

import java.util.Comparator;

import model.FileItem;

/**
 * Key 1 orders FileItems oldest first (ascending date), the counterpart of DateComparator.
 */
public final class OldestComparator implements Comparator<FileItem> {
    public OldestComparator(int key) {
    }

    @Override
    public int compare(FileItem a, FileItem b) {
        return a.date.compareTo(b.date);
    }
}
