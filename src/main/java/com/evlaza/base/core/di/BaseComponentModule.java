/*
 * Holds one compile-time constant DEBUG flag, fixed at false.
 */
package com.evlaza.base.core.di;

public class BaseComponentModule {

    public static final boolean DEBUG = false;
}
