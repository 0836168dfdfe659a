/*
 * A serializable record that ties a user id to an offer's package id, built by createInitStatus
 * from the two values it is passed.
 */
package com.evlaza.model.new_offer.types;

import java.io.Serializable;

/**
 * A user's progress on one offer.
 */
public class NewOfferRecord implements Serializable {
    private long userId;
    private String packageId;

    public static NewOfferRecord createInitStatus(long userId, String packageId) {
        NewOfferRecord record = new NewOfferRecord();
        record.userId = userId;
        record.packageId = packageId;
        return record;
    }
}
