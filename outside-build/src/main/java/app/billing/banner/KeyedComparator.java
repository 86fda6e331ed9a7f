package app.billing.banner;

import app.billing.model.FileItem;
import reports.ReportFiles;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * key 0 sorts FileItems by size, largest first. Any other key sorts Files ascending by the first
 * PREFIX_LENGTH characters of their names.
 */
public final class KeyedComparator implements Comparator {

    public final int key;

    @Override
    public final int compare(Object fileItem2, Object fileItem) {
        switch (key) {

            case 0:

                return Double.compare(((FileItem)fileItem).size, ((FileItem)fileItem2).size);
            default:


                Charset charset = ReportFiles.CHARSET;
                int length = ReportFiles.PREFIX_LENGTH;
                File file1 = (File) fileItem2;
                // A name shorter than PREFIX_LENGTH makes substring throw
                // StringIndexOutOfBoundsException.
                String substring = file1.getName().substring(0, length);
                File file2 =  (File) fileItem;
                return substring.compareTo(file2.getName().substring(0, length));
        }
    }

    public KeyedComparator(int i) {
        key = i;
    }
}
