// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 { long timeUsToTargetTime(long timeUs); }
}
