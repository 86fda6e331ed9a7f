// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package storage;

public class MessageRepository {
    public static logging.LogTags LOG_TAGS;
    public static tags.LogTags defaultTags;
    public interface RowCallback { Object apply(Object row); }
    public static Object readCursor(android.database.Cursor cursor, mappers.CursorMapper mapper) { return null; }
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
    public void recordDropped(int count, events.MessageStatus.Reason reason, String id) {}
}
