/*
 * Single shared instance of an e_2 subclass that adds no members.
 */
package app.dispatch;

import m4.e_2;

public final class DispatchDefaults extends e_2 {
    public static final DispatchDefaults instance;

    static {
        DispatchDefaults defaults = new DispatchDefaults();
        instance = defaults;
    }
}
