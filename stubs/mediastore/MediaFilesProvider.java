// Stand-in for MediaStore's files table (authority "media"), which Robolectric lacks: answers from the files on external storage.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Register it where there is no media provider (tests, the start under Robolectric):
 * {@code Robolectric.setupContentProvider(MediaFilesProvider.class, "media")}.
 * A query lists every file under external storage; a selection of "mime_type=? OR ..." keeps the
 * files whose type (from the extension) is one of the arguments.
 */
public class MediaFilesProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{"_id", "_display_name", "_data", "mime_type", "_size"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Unlike MediaStore's provider, which runs the selection as SQL, this stub only checks
        // that the selection is non-null and takes every argument as a MIME type to match; the uri
        // and sortOrder are ignored.
        List<String> types = selection != null && selectionArgs != null ? Arrays.asList(selectionArgs) : null;
        addFiles(Environment.getExternalStorageDirectory(), types, cursor, columns);
        return cursor;
    }

    private void addFiles(File dir, List<String> types, MatrixCursor cursor, String[] columns) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                addFiles(child, types, cursor, columns);
                continue;
            }
            String name = child.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (types != null && (mime == null || !types.contains(mime))) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    // Unlike a MediaStore id, _id here is only the row's position in this cursor,
                    // counting from 1, so it can change between queries.
                    case "_id": row[i] = cursor.getCount() + 1; break;
                    case "_display_name": row[i] = name; break;
                    case "_data": row[i] = child.getAbsolutePath(); break;
                    case "mime_type": row[i] = mime; break;
                    case "_size": row[i] = child.length(); break;
                    case "date_modified": row[i] = child.lastModified() / 1000; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Nothing is stored: insert gives null, and delete and update report 0 rows, where MediaStore
     * would change its table.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
