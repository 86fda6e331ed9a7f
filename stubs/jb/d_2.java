// Stand-in for Firebase Remote Config (not served): R8 name of the task that applies the settings to the config.
package jb;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Void> {
    private final e_2 config;
    private final j_2 settings;

    public d_2(e_2 config, j_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
