/*
 * A news item, carrying Content's nid and title with nothing added.
 */
package com.prilano.services.model;

public class News extends Content {
}
