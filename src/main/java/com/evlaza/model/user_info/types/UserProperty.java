/*
 * Holds a user's joy amount and cash balance, read through accessors named like the fields.
 */
package com.evlaza.model.user_info.types;

import com.evlaza.model.cash.types.BalanceResult;

public class UserProperty {
    private long joy_amount;
    /**
     * The initializer gives a zero balance, so cash_balance() is not null on an instance that
     * nothing has filled.
     */
    private BalanceResult cash_balance = BalanceResult.create(0);

    public long joy_amount() {
        return joy_amount;
    }

    public BalanceResult cash_balance() {
        return cash_balance;
    }
}
