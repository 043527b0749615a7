/*
 * The ebook list screen pointed at the videos feed, opening VideoDetailActivity on tap.
 */
package com.prilano.ui.reuse.activity;

public class ListVideoActivity extends ListEbookActivity {

    @Override
    String getFeed() {
        return "get_videos.json";
    }

    @Override
    Class<?> getDetailClass() {
        return VideoDetailActivity.class;
    }
}
