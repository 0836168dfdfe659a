package com.evlaza.model.geocoding.types;

/**
 * A reverse-geocoding answer: its status ("OK" or an error), and the plus code of the place, whose
 * compound code ends with the locality, the region and the country ("7JWV+W2 Guwahati, Assam, India").
 */
public class Geolocation {
    private String status;
    private PlusCode plus_code;
    private String error_message;

    public String status() {
        return status;
    }

    public PlusCode plus_code() {
        return plus_code;
    }

    public String error_message() {
        return error_message;
    }

    public static class PlusCode {
        private String compound_code;

        public String compound_code() {
            return compound_code;
        }
    }
}
