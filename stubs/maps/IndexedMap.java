// Bridge: invented name of androidx.collection.LongSparseArray.
package maps;

public class IndexedMap<E> extends androidx.collection.LongSparseArray<E> {
}
