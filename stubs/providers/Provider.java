// Plain declaration: invented name of javax.inject.Provider (Dagger).
package providers;

public interface Provider<T> {
    T get();
}
