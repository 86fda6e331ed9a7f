package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sort choice of the document tabs: the saved order ("a to z", "z to a", "newest", "oldest",
 * "smallest", "largest"), applied for good once saved; a "sort changed" flag of this instance
 * (each tab makes its own in onViewCreated: set while the saved order is still to be applied
 * there, cleared once the tab has sorted); and one flag per file type ("all_file", "pdf_file",
 * "doc_file", "ppt_file", "xls_file", "txt_file") that the tabs read straight from the
 * preferences. Each preference setter writes at once.
 */
public final class FilesSharedPrefs {
    private static final String SORT_ORDER = "sort_order";

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    private boolean sortChanged;

    public FilesSharedPrefs(Context context) {
        prefs = context.getSharedPreferences("files_sort_prefs", Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
        sortChanged = isSortingApplied();
    }

    public String getSortOrder() {
        return prefs.getString(SORT_ORDER, "default");
    }

    public String getSortType() {
        return getSortOrder();
    }

    public String getSortKey() {
        return getSortOrder();
    }

    public void setSortOrder(String key) {
        prefs.edit().putString(SORT_ORDER, key).apply();
    }

    public void setSortKey(String key) {
        setSortOrder(key);
    }

    public boolean isSortChanged() {
        return sortChanged;
    }

    public boolean isSortEnabled() {
        return isSortChanged();
    }

    public boolean isSortPending() {
        return isSortChanged();
    }

    public boolean isSortingApplied() {
        return prefs.contains(SORT_ORDER);
    }

    public void setSortChanged(boolean changed) {
        sortChanged = changed;
    }

    public void setSortEnabled(boolean changed) {
        setSortChanged(changed);
    }

    public void setIsSortEnabled(boolean changed) {
        setSortChanged(changed);
    }

    public void setSortPending(boolean changed) {
        setSortChanged(changed);
    }

    public void resetSortChanged() {
        setSortChanged(false);
    }

    /** Called before each new order is stored: marks the sort as changed, for the TXT tab too. */
    public void resetSort() {
        setSortChanged(true);
        prefs.edit().putBoolean("txt_file", true).apply();
    }

    public void setAllFilesChanged(boolean changed) {
        prefs.edit().putBoolean("all_file", changed).apply();
    }

    public void setPdfFilesChanged(boolean changed) {
        prefs.edit().putBoolean("pdf_file", changed).apply();
    }

    public void setDocFilesChanged(boolean changed) {
        prefs.edit().putBoolean("doc_file", changed).apply();
    }

    public void setPptFilesChanged(boolean changed) {
        prefs.edit().putBoolean("ppt_file", changed).apply();
    }

    public void setXlsFilesChanged(boolean changed) {
        prefs.edit().putBoolean("xls_file", changed).apply();
    }

    /** Every setter already applies its write; this only flushes pending writes. */
    public void save() {
        prefs.edit().apply();
    }
}
