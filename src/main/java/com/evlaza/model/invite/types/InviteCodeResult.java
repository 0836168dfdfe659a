/*
 * Holds the invite_code string read back from the invite-code call.
 */
package com.evlaza.model.invite.types;

public class InviteCodeResult {
    private String invite_code;

    public String invite_code() {
        return invite_code;
    }
}
