package com.evlaza.common.base;

/**
 * The view model of a screen that needs none.
 */
public class NoViewModel extends BaseViewModel {
}
