package com.braletor.joy.widget.location;

public class Location {
    private String code;
    private String name;

    public String code() {
        return code;
    }

    public String name() {
        return name;
    }
}
