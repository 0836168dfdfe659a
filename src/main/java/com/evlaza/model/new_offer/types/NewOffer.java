package com.evlaza.model.new_offer.types;

import androidx.annotation.DrawableRes;

public class NewOffer {
    private String packageId;
    private int userStatus;
    private int iconRes;

    public static NewOffer createMoreOffer(@DrawableRes int iconRes) {
        NewOffer offer = new NewOffer();
        offer.iconRes = iconRes;
        return offer;
    }

    public String packageId() {
        return packageId;
    }

    public int userStatus() {
        return userStatus;
    }
}
