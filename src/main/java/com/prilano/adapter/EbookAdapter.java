/*
 * Lists Content items by title, using TitleAdapter's inflation, binding and tap handling
 * unchanged.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends TitleAdapter<Content> {

    public EbookAdapter(Context context, ArrayList<Content> contents, int type) {
        super(context, contents);
    }
}
