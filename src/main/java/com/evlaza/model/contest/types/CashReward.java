package com.evlaza.model.contest.types;

public class CashReward {
}
