// Plain declaration: invented name of Dagger's Factory (a Provider).
package inject;

public interface ObjectSupplier<T> {
    T get();
}
