/* Stand-in for Mintegral's SDK (not served): its debug-log switch. */
package com.mintegral.msdk;

public class MIntegralConstans {

    public static boolean DEBUG;
}
