package com.braletor.joy.widget.location;

/**
 * A region of the locations file: its code is the path of codes from the top ("A_B" is a child of
 * "A").
 */
public class Location {
    private String code;
    private String name;
    private boolean has_children;

    protected Location(Location location) {
        code = location.code;
        name = location.name;
        has_children = location.has_children;
    }

    public String code() {
        return code;
    }

    public String name() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean hasChildren() {
        return has_children;
    }
}
