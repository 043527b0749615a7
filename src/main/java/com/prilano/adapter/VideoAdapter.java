/*
 * Lists video Content items exactly as EbookAdapter does, passing every argument up unchanged.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class VideoAdapter extends EbookAdapter {

    public VideoAdapter(Context context, ArrayList<Content> contents, int type) {
        super(context, contents, type);
    }
}
