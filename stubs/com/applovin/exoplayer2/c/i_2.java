// Declaration: AppLovin SDK type (not served) named in a dead branch of an R8-merged class; never reached.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 { void releaseOutputBuffer(i_2 outputBuffer); }
}
