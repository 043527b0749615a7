/*
 * One banner item; Gson fills the private title from the matching JSON field.
 */
package com.prilano.services.model;

public class Banner {

    private String title;

    public String getTitle() {
        return title;
    }
}
