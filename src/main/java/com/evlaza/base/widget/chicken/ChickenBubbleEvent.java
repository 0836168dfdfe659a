package com.evlaza.base.widget.chicken;

/**
 * A text for the chicken's bubble with the animation to play: 0 stand, 1 cry, 2 smile, 3 walk.
 */
public class ChickenBubbleEvent {

    private final int mType;

    private final String mMessage;

    private ChickenBubbleEvent(int type, String message) {
        mType = type;
        mMessage = message;
    }

    public static ChickenBubbleEvent create(int type, String message) {
        return new ChickenBubbleEvent(type, message);
    }

    public int getType() {
        return mType;
    }

    public String getMessage() {
        return mMessage;
    }
}
