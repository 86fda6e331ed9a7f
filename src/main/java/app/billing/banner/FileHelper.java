/*
 * Finds, copies, sizes and shares the document files the app lists. Two scans fill the instance
 * list files, and each adds one FileItem per non-empty file whose extension is in a fixed
 * lowercase set. scanDirectory walks a folder tree, and queryDocumentFiles asks MediaStore for
 * eight document MIME types. getFilePathFromUri copies shared content into the app's data
 * directory, and shareFile hands a file to other apps through a FileProvider content uri. The
 * static LiveData and FileStore are shared process-wide, and the three methods at the end forward
 * to the main ones.
 */
package app.billing.banner;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import model.FileItem;

public final class FileHelper {

    /**
     * Static, so every screen sees the same LiveData. The aliases below copy this reference when
     * the class loads. Because this field is not final, assigning a new object to it later would
     * leave deleteInProgress and fileActionPending on the old one.
     */
    public static androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
    public static final FileStore store = new FileStore();
    // the names the All and PDF tabs use for loadingState and store
    public static final androidx.lifecycle.MutableLiveData<Boolean> deleteInProgress = loadingState;
    public static final androidx.lifecycle.MutableLiveData<Boolean> fileActionPending = loadingState;
    public static final FileStore fileNameFilter = store;
    /**
     * Neither scan clears this list, so each call appends to whatever earlier calls on this
     * instance left. The same list object is returned every time.
     */
    public final ArrayList<FileItem> files = new ArrayList<>();

    /**
     * toString gives, for example, "name : a.pdf ; size : 2048 ; path : /x/a.pdf ; mime :
     * application/pdf".
     */
    public static final class FileInfo {
        public String mime;
        public String name;
        public String path;
        public long size;

        @Override
        public final String toString() {
            return new StringBuilder("name : ").append(this.name).append(" ; size : ").append(this.size)
                    .append(" ; path : ").append(this.path).append(" ; mime : ").append(this.mime).toString();
        }
    }

    // Copies the content behind the uri into the app's data directory and returns the path of the copy
    public String getFilePathFromUri(Uri uri, Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        ContentResolver contentResolver = context.getContentResolver();
        // With no resolver the uri cannot be read, so the result is null. The other failures below
        // return " " or "" instead.
        if (contentResolver == null) {
            return null;
        }
        // The destination starts as the app's private data directory plus a separator, and the
        // file name is appended once it is known.
        StringBuilder builder = new StringBuilder().append(context.getApplicationInfo().dataDir).append(File.separator);
        String fileName;
        try {
            ContentResolver resolver = context.getContentResolver();
            String name = null;
            String extension = null;
            Cursor cursor;
            // Only content uris are asked for a display name. Another scheme or a null cursor
            // falls through to the path fallback.
            if (Intrinsics.areEqual(uri.getScheme(), "content")
                    && (cursor = resolver.query(uri, new String[]{"_display_name"}, null, null, null)) != null) {
                try {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex("_display_name"));
                        if (name != null) {
                            // The extension is what follows the last dot, or "" when there is
                            // none; for example "report.final.pdf" gives "pdf".
                            extension = StringsKt.substringAfterLast(name, '.', "");
                        }
                    }
                } catch (Throwable t) {
                    // closeFinally closes the cursor here on error, passing the error along, and
                    // again below on the normal path.
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // Without a display name, the last segment of the uri path is used. For example
            // "/storage/docs/report.pdf" gives name "report.pdf" and extension "pdf", and a path
            // with no '/' is used whole.
            if (name == null) {
                String path = uri.getPath();
                name = path != null ? StringsKt.substringAfterLast(path, '/', path) : null;
                extension = name != null ? StringsKt.substringAfterLast(name, '.', "") : null;
            }
            // An empty extension is looked up from the resolver's MIME type; "application/pdf"
            // gives "pdf", so a name "report" becomes "report.pdf" below. A type the map does not
            // know gives null, which keeps the name as it is.
            if (extension == null || extension.length() == 0) {
                String type = resolver.getType(uri);
                if (type != null) {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                }
            }
            // a display name that already ends with its extension keeps it once
            fileName = extension == null || name.endsWith("." + extension) ? name : name + "." + extension;
        } catch (Exception e) {
            // these failures leave a blank name, any other failure an empty one
            if (e instanceof NullPointerException || e instanceof SecurityException || e instanceof IOException
                    || e instanceof IllegalStateException) {
                // One route here is a uri with no display name and no path but a known MIME type:
                // name.endsWith is then called on null. The copy then targets a file named " " in
                // the data directory.
                fileName = " ";
            } else {
                // new File("").getName() is empty, so the copy targets the data directory itself.
                // Opening that as a file ends in the IOException branch.
                fileName = "";
            }
        }
        // only the last path segment is used so that a provided name cannot leave the data directory
        String filePath = builder.append(new File(fileName).getName()).toString();
        File file = new File(filePath);
        try {
            InputStream input = contentResolver.openInputStream(uri);
            if (input == null) {
                return null;
            }
            // try-with-resources closes both streams even when a read or write throws.
            // FileOutputStream truncates an earlier copy of the same name, so importing again
            // replaces it.
            try (input; OutputStream output = new FileOutputStream(file)) {
            // The copy moves 1 KB per read; read returns -1 at the end of the stream, which the <=
            // 0 test stops on.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.close();
            input.close();
            }
        } catch (NullPointerException e) {
            Log.d("intentActionType", new StringBuilder("fileRealPath NullPointerException").append(e.getMessage()).toString());
            return " ";
        } catch (SecurityException e) {
            Log.d("intentActionType", new StringBuilder("fileRealPath SecurityException").append(e.getMessage()).toString());
            return " ";
        } catch (IOException e) {
            Log.d("intentActionType", new StringBuilder("fileRealPath IOException").append(e.getMessage()).toString());
            return " ";
        } catch (IllegalStateException e) {
            Log.d("intentActionType", new StringBuilder("fileRealPath IllegalStateException").append(e.getMessage()).toString());
            return " ";
        } catch (Exception e) {
            Log.d("intentActionType", new StringBuilder("fileRealPath Exception").append(e.getMessage()).toString());
            return "";
        }
        Log.d("intentActionType", new StringBuilder("fileRealPath file.absolutePath").append(file.getAbsolutePath()).toString());
        return file.getAbsolutePath();
    }

    /**
     * Uses binary units with two decimals: 1536 gives "1.50 KB" and 5242880 gives "5.00 MB".
     * Values under 1024, negatives included, print as a raw double, so 512 gives "512.0 B". Values
     * of 1024^4 or more give "". DecimalFormat follows the default locale, so the separator may be
     * a comma.
     */
    public String formatSize(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (d < 1024.0d) {
            return d + " B";
        }
        if (d < 1048576.0d) {
            StringBuilder builder = new StringBuilder();
            builder.append(decimalFormat.format(d / 1024.0d));
            builder.append(" KB");
            return builder.toString();
        }
        if (d < 1.073741824E9d) {
            StringBuilder builder = new StringBuilder();
            builder.append(decimalFormat.format(d / 1048576.0d));
            builder.append(" MB");
            return builder.toString();
        }
        if (d < 1.099511627776E12d) {
            StringBuilder builder = new StringBuilder();
            builder.append(decimalFormat.format(d / 1.073741824E9d));
            builder.append(" GB");
            return builder.toString();
        }
        return "";
    }

    /**
     * Stops at the first item whose last path segment passes the case-insensitive StringsKt.equals comparison with
     * fileName. An empty list gives false. Every element must be a FileItem, or the cast throws.
     */
    public boolean containsFileName(String fileName, ArrayList list) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(list, "list");
        int size = list.size();
        boolean z = false;
        for (int i = 0; i < size; i++) {
            // Only the last path segment is compared, so "/a/Report.PDF" matches "report.pdf"
            // whatever folder it sits in.
            z = StringsKt.equals(new File(((FileItem) list.get(i)).path).getName(), fileName, true);
            if (z) {
                return z;
            }
        }
        return z;
    }

    /**
     * Does nothing when no file exists at path, and a null path throws from the File constructor.
     */
    public void shareFile(Activity activity, String path) {
        Intrinsics.checkNotNullParameter(activity, "context");
        File file = new File(path);
        if (file.exists()) {
            // When the extension of the file is non-empty, the file itself is shared with a type chosen
            // from its name. Otherwise its bytes go to a new file at path + ".pdf", which is
            // shared as application/pdf.
            if (!Intrinsics.areEqual(FilesKt.getExtension(file), "")) {
                // getUriForFile needs a FileProvider declared under this authority whose paths
                // cover the file, or it throws IllegalArgumentException, which this branch does
                // not catch.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                Log.d("share_file", new StringBuilder("share").append(intent.getType()).toString());
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "outputFile.name");
                // The suffix tests are case-sensitive and run in order, so "x.docx" fails ".doc"
                // and reaches its own test. A name matching none, such as "a.PDF" or "a.csv", is
                // sent with no type set.
                if (name.endsWith(".pdf")) {
                    intent.setType("application/pdf");
                } else if (file.getName().endsWith(".doc")) {
                    intent.setType("application/msword");
                } else if (file.getName().endsWith(".docx")) {
                    intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                } else if (file.getName().endsWith(".txt")) {
                    intent.setType("text/plain");
                } else if (file.getName().endsWith(".ppt")) {
                    intent.setType("application/vnd.ms-powerpoint");
                } else if (file.getName().endsWith(".pptx")) {
                    intent.setType("application/vnd.openxmlformats-officedocument.presentationml.presentation");
                } else if (file.getName().endsWith(".xls")) {
                    intent.setType("application/vnd.ms-excel");
                } else if (file.getName().endsWith(".xlsx")) {
                    intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                } else if (file.getName().endsWith(".xlsm")) {
                    intent.setType("application/vnd.ms-excel.sheet.macroEnabled.12");
                } else if (file.getName().endsWith(".xltx")) {
                    intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.template");
                }
                intent.putExtra("android.intent.extra.STREAM", uri);
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app open the content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Share file with..."));
                return;
            }
            Log.d("share_file", "this one");
            // A file with no extension is shared through a copy named path plus ".pdf", and an
            // existing file of that name is overwritten.
            File pdfFile = new File(path + ".pdf");
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 FileOutputStream fileOutputStream = new FileOutputStream(pdfFile)) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        // This uri uses a fixed authority string instead of the package-based one
                        // above. If that provider does not cover the copy, the
                        // IllegalArgumentException ends in the catch below and is only printed.
                        Uri uri = FileProvider.getUriForFile(activity, "com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.fileProvider", pdfFile);
                        Intent pdfIntent = new Intent("android.intent.action.SEND");
                        pdfIntent.setType("application/pdf");
                        pdfIntent.putExtra("android.intent.extra.STREAM", uri);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(pdfIntent, "Share file with..."));
                        fileInputStream.close();
                        fileOutputStream.close();
                        return;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks the tree depth-first. The result of the recursive call is not needed, because every
     * level appends to the same files list. Extension matches are exact, so "A.PDF" is skipped. A
     * null listing, returned for a non-directory or an unreadable one, adds nothing.
     */
    public final ArrayList<FileItem> scanDirectory(Activity activity, File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    scanDirectory(activity, child);
                } else if (Intrinsics.areEqual(FilesKt.getExtension(child), "ppt") || Intrinsics.areEqual(FilesKt.getExtension(child), "pptx") || Intrinsics.areEqual(FilesKt.getExtension(child), "xls") || Intrinsics.areEqual(FilesKt.getExtension(child), "xlsx") || Intrinsics.areEqual(FilesKt.getExtension(child), "xltx") || Intrinsics.areEqual(FilesKt.getExtension(child), "xlsm") || Intrinsics.areEqual(FilesKt.getExtension(child), "txt") || Intrinsics.areEqual(FilesKt.getExtension(child), "pdf") || Intrinsics.areEqual(FilesKt.getExtension(child), "doc") || Intrinsics.areEqual(FilesKt.getExtension(child), "docx")) {
                    // The double comparison acts as length > 0, so only files that exist, are
                    // readable and are non-empty are kept.
                    if (child.exists() && child.canRead() && child.length() > 0.0d) {
                        this.files.add(new FileItem(FilesKt.getExtension(child), child.getName(), new Date(child.lastModified()), child.length(), child.getAbsolutePath()));
                    }
                }
            }
        }
        return this.files;
    }

    /**
     * Reads only the _data path column from MediaStore's external files table, even though four
     * columns are projected.
     */
    public final ArrayList<FileItem> queryDocumentFiles(Activity activity) {
        boolean failed;
        Log.i("09909090", "getAllPdfFiles11: pdfList.size > 6 ");
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        String mimeTypeFromExtension2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        String mimeTypeFromExtension3 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        String mimeTypeFromExtension4 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String mimeTypeFromExtension5 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
        String mimeTypeFromExtension6 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        String mimeTypeFromExtension7 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        String mimeTypeFromExtension8 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
        String[] projection = {"_display_name", "_data", "mime_type", "_size"};
        String[] selectionArgs = {mimeTypeFromExtension, mimeTypeFromExtension2, mimeTypeFromExtension3, mimeTypeFromExtension4, mimeTypeFromExtension5, mimeTypeFromExtension6, mimeTypeFromExtension7, mimeTypeFromExtension8};
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Files.getContentUri("external") : MediaStore.Files.getContentUri("external");
        // The eight ? placeholders bind to selectionArgs in order, and try-with-resources closes
        // the cursor on every exit.
        try (Cursor cursor = activity.getContentResolver().query(contentUri, projection, "mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=?", selectionArgs, null)) {
            // A null cursor throws here and lands in the catch with files untouched.
            Intrinsics.checkNotNull(cursor);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("_data");
                do {
                    String string = cursor.getString(columnIndex);
                    // A row with a null _data makes new File throw, which ends the whole scan with
                    // only the earlier rows added.
                    File file = new File(string);
                    // Rows are checked again by their extension against the same eight values before
                    // being added, and empty files are dropped.
                    if (Intrinsics.areEqual(FilesKt.getExtension(file), "ppt") || Intrinsics.areEqual(FilesKt.getExtension(file), "pptx") || Intrinsics.areEqual(FilesKt.getExtension(file), "txt") || Intrinsics.areEqual(FilesKt.getExtension(file), "pdf") || Intrinsics.areEqual(FilesKt.getExtension(file), "xls") || (Intrinsics.areEqual(FilesKt.getExtension(file), "xlsx") || (Intrinsics.areEqual(FilesKt.getExtension(file), "doc") || Intrinsics.areEqual(FilesKt.getExtension(file), "docx")))) {
                        // File.length() is 0 for a path that no longer exists, so stale MediaStore
                        // rows are dropped along with empty files.
                        if (file.length() > 0.0d) {
                            this.files.add(new FileItem(FilesKt.getExtension(file), file.getName(), new Date(file.lastModified()), file.length(), file.getAbsolutePath()));
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            failed = false;
        } catch (Exception e) {
            failed = true;
        }
        if (!failed) {
            return this.files;
        }
        return this.files;
    }

    // the names of the PDF tab (utils.FileUtils) and of the old scanner (scanner.FileScanner)
    public String formatFileSize(double d) {
        return formatSize(d);
    }

    public boolean isFileNameExists(String fileName, ArrayList list) {
        return containsFileName(fileName, list);
    }

    /**
     * Like queryDocumentFiles, this is a MediaStore query, not a directory walk.
     */
    public final ArrayList<FileItem> scanAll(Activity activity) {
        return queryDocumentFiles(activity);
    }
}
