// Bridge: R8 name of androidx.lifecycle.Observer (c = onChanged).
package androidx.lifecycle;

public interface v_2<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) { c(value); }
}
