package com.prilano.utils;

/**
 * Implemented by HomeActivity; it declares nothing that the app reads.
 */
public interface Constant {
}
