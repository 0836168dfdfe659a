/*
 * Empty event; its class alone tells subscribers what happened.
 */
package com.evlaza.base.utils.eventbus;

public class PiggyBankInviteAcceptEvent {
}
