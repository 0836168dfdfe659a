/*
 * Two kinds of invite: for several games or a piggy bank.
 */
package com.evlaza.kotlin.controller.select_user

enum class InviteType {
    MULTI_GAME_INVITE,
    PIGGY_BANK_INVITE
}
