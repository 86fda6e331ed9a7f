// Bridge: R8 name of androidx.fragment.app.Fragment: its real lifecycle methods call the obfuscated hooks, and the obfuscated members hand on to the real ones.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

public class p_2 extends Fragment {
    /** Fragment.mCalled as the decompiled teardown sets it; read by nothing. */
    public boolean S;

    // Hooks under their R8 names: b0 onAttach, d0 onCreateView, q0 onViewCreated, f0 onDestroyView,
    // m0 onResume, e0 onDestroy. A subclass overrides them; the real methods below call them.
    public void b0(Context context) {
    }

    public View d0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void q0(View view) {
    }

    public void f0() {
    }

    public void m0() {
    }

    public void e0() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        b0(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return d0(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        q0(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        f0();
    }

    @Override
    public void onResume() {
        super.onResume();
        m0();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        e0();
    }

    public final boolean Y() { return isAdded(); }

    public final boolean V() { return isVisible(); }

    public final LifecycleOwner T() { return getViewLifecycleOwner(); }

    public final LayoutInflater Q() { return getLayoutInflater(); }

    public final FragmentActivity z0() { return requireActivity(); }

    public final <I, O> r_2<I> x0(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new r_2<>(registerForActivityResult(contract, callback));
    }

    public final FragmentManager O() { return getChildFragmentManager(); }
}
