// Bridge: wrong-package name of kotlinx.coroutines.Dispatchers (Main, IO).
package lh;

import kotlinx.coroutines.CoroutineDispatcher;

public class Dispatchers {
    public static final CoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
