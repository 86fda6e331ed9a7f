// Plain declaration: invented name of ConstraintLayout-solver's package-private Pools.SimplePool (only constructed, in ProviderFactory's unused Cache constructor).
package pools;

public class Pool<T> {
}
