// Stand-in for Firebase Remote Config (not served): R8 name of RemoteConfigComponent; a(namespace) = the namespace's config.
package jb;

public final class n_2 {
    public static final n_2 INSTANCE = new n_2();
    private final e_2 firebase = new e_2();

    public e_2 a(String namespace) {
        return firebase;
    }
}
