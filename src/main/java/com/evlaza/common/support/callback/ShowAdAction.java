package com.evlaza.common.support.callback;

public interface ShowAdAction {
    void call();
}
