/*
 * Classifies an event by its type string. Each check calls equals on a fixed string, so a null
 * type makes every check false.
 */
package com.evlaza.model.base.types;

public class WebEvent {
    private String type;

    public boolean isWithdrawalSuccess() {
        return "withdrawal_success".equals(type);
    }

    public boolean isTopUpSuccess() {
        return "top_up_success".equals(type);
    }

    public boolean isCashBalanceChange() {
        return "cash_balance_change".equals(type);
    }

    public boolean isJoyBalanceChange() {
        return "joy_balance_change".equals(type);
    }
}
