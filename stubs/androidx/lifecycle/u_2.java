// Bridge: R8 name of androidx.lifecycle.MutableLiveData (i = setValue, d = observe, e = observeForever); hands on to it.
package androidx.lifecycle;

public class u_2<T> extends MutableLiveData<T> {
    public void i(T value) { setValue(value); }

    public void d(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }

    public void e(Observer<? super T> observer) { observeForever(observer); }
}
