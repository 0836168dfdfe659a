/*
 * Holds one plugin activity record, with its expiry, start, finish and receive times as ThreeTenBP
 * ZonedDateTime values. create sets all sixteen fields in one call. Only the target duration,
 * status, reward status, reward type and reward amount can be read back through accessors.
 */
package com.evlaza.model.plugin_game.types;

import org.threeten.bp.ZonedDateTime;

/**
 * A plugin's activity as a user sees it: play for the target duration before it expires to
 * receive its reward, again each period.
 */
public class ActivityRecord {
    private int id;
    private long uid;
    private int activity_id;
    private String package_id;
    private int target_duration;
    /**
     * A boxed Integer, so unlike target_duration it can be null.
     */
    private Integer played_duration;
    private ZonedDateTime expire_at;
    private int status;
    private ZonedDateTime start_at;
    private ZonedDateTime finish_at;
    private int reward_status;
    private String reward_type;
    private long reward_amount;
    private int type;
    private int period;
    private ZonedDateTime received_at;

    /**
     * Arguments are positional and set in field order. Swapping neighbours of the same type, such
     * as id and activityId or status and rewardStatus, still compiles but stores the values in the
     * wrong fields.
     */
    public static ActivityRecord create(int id, long uid, int activityId, String packageId, int targetDuration,
                                        Integer playedDuration, ZonedDateTime expireAt, int status,
                                        ZonedDateTime startAt, ZonedDateTime finishAt, int rewardStatus,
                                        String rewardType, long rewardAmount, int type, int period,
                                        ZonedDateTime receivedAt) {
        ActivityRecord record = new ActivityRecord();
        record.id = id;
        record.uid = uid;
        record.activity_id = activityId;
        record.package_id = packageId;
        record.target_duration = targetDuration;
        record.played_duration = playedDuration;
        record.expire_at = expireAt;
        record.status = status;
        record.start_at = startAt;
        record.finish_at = finishAt;
        record.reward_status = rewardStatus;
        record.reward_type = rewardType;
        record.reward_amount = rewardAmount;
        record.type = type;
        record.period = period;
        record.received_at = receivedAt;
        return record;
    }

    public int targetDuration() {
        return target_duration;
    }

    public int status() {
        return status;
    }

    public int rewardStatus() {
        return reward_status;
    }

    public String rewardType() {
        return reward_type;
    }

    public long rewardAmount() {
        return reward_amount;
    }
}
