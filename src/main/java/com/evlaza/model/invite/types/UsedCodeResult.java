/*
 * Holds one flag telling whether the caller has already used an invite code.
 */
package com.evlaza.model.invite.types;

public class UsedCodeResult {
    private boolean has_used_code;

    public boolean has_used_code() {
        return has_used_code;
    }
}
