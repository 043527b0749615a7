/*
 * Binds Result to Banner so Gson parses the banners feed's output list.
 */
package com.prilano.services.model;

public class Banners extends Result<Banner> {
}
