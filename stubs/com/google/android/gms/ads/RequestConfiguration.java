// Stand-in for the AdMob SDK (not served): request configuration; a/b are the R8 names of the child-directed and under-age tags (-1 = unspecified).
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;

    public final int a = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
    public final int b = TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
}
