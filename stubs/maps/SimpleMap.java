// Bridge: invented name of androidx.collection.ArrayMap.
package maps;

public class SimpleMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
