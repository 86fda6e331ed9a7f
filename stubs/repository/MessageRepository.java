// Declaration: DataTransport/Firebase type (not served) named in a dead branch of an R8-merged class; never reached.
package repository;

public class MessageRepository {
    public interface RowCallback { Object apply(Object row); }
    public static Long findContextId(android.database.sqlite.SQLiteDatabase db, events.EventContext context) { return null; }
    public static Object hasRow(android.database.Cursor cursor, Object mapper) { return null; }
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
}
