/*
 * Declares two callbacks. One takes a binding and an object; the other takes two handler values,
 * an int and a list.
 */
package engine.key;

import binding.FragmentTxtBinding;

import java.util.ArrayList;

public interface ResultCallback {

    void onResult(FragmentTxtBinding requestCode,
                  Object object);

    void onEvent(LifetimePurchaseHandler type,
                 int value,
                 ArrayList info,
                 LifetimePurchaseHandler details);

}
