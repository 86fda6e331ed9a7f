package app.billing.banner;

import app.billing.model.FileItem;
import reports.ReportFiles;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * key 0 sorts FileItems by size, smallest first, and key 1 delegates to b_2.a. Any other key sorts
 * Files by full name in descending order.
 */
public final class ReverseKeyedComparator implements Comparator {

    public final int key;
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (key){
            case 0:
                return Double.compare(((FileItem) obj).size, ((FileItem) obj2).size);


            case 1:
                return com.applovin.exoplayer2.j.b_2.a((com.applovin.exoplayer2.v_2) obj, (com.applovin.exoplayer2.v_2) obj2);


            default:
                Charset charset = ReportFiles.CHARSET;
                return ((File) obj2).getName().compareTo(((File) obj).getName());
        }

    }

    public ReverseKeyedComparator(int i) {
        key = i;
    }
}
