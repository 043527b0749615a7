/*
 * One ebook or video item; its nid keys detail requests and news links.
 */
package com.prilano.services.model;

public class Content {

    private String nid;
    private String title;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }
}
