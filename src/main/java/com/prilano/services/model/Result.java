/*
 * Gson fills both fields from the body. When a field is absent it keeps its default, so result
 * reads false and output reads null.
 */
package com.prilano.services.model;

import java.util.ArrayList;

/**
 * A feed as the library server answers it: whether it holds anything, and its items.
 */
public class Result<T> {

    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
