/*
 * Lists News items by title. News extends Content, so TitleAdapter's binding and taps apply
 * unchanged.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends TitleAdapter<News> {

    public NewsAdapter(Context context, ArrayList<News> news, int type) {
        super(context, news);
    }
}
