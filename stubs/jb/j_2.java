// Stand-in for Firebase Remote Config (not served): R8 name of FirebaseRemoteConfigSettings and its Builder (a_2.a = minimum fetch interval).
package jb;

public final class j_2 {
    public final long minimumFetchIntervalInSeconds;

    public j_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class a_2 {
        long minimumFetchIntervalInSeconds = 43200L;

        public a_2 a(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
