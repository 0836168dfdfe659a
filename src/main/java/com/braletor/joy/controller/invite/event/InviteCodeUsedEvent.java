/*
 * Empty marker event, posted on the bus after an invite code is bound.
 */
package com.braletor.joy.controller.invite.event;

public class InviteCodeUsedEvent {
}
