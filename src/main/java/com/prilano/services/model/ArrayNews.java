/*
 * Binds Result to News so Gson parses the news feed's output list.
 */
package com.prilano.services.model;

public class ArrayNews extends Result<News> {
}
