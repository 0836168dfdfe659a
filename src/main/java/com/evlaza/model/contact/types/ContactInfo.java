package com.evlaza.model.contact.types;

/**
 * A contact of the phone's address book: its name and one of its phone numbers.
 */
public class ContactInfo {
    private final String name;
    private final String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String name() {
        return name;
    }

    public String phone() {
        return phone;
    }
}
