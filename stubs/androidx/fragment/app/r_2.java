// Bridge: R8 name of androidx.activity.result.ActivityResultLauncher (a = launch) around the real launcher that p_2.x0 registers.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class r_2<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public r_2(ActivityResultLauncher<I> launcher) { this.launcher = launcher; }

    public void a(I input) { launcher.launch(input); }

    @Override
    public void launch(I input, ActivityOptionsCompat options) { launcher.launch(input, options); }

    @Override
    public void unregister() { launcher.unregister(); }

    @Override
    public ActivityResultContract<I, ?> getContract() { return launcher.getContract(); }
}
