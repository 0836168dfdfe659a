package com.evlaza.model.piggy_bank.types;

public class PiggyBank {
}
