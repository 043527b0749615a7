/*
 * Binds Result to Content so Gson parses an ebook or video feed.
 */
package com.prilano.services.model;

public class Contents extends Result<Content> {
}
