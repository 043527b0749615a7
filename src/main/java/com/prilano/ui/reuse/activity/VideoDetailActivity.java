/*
 * The detail screen asking the videos feed instead of the ebooks feed.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends BookDetailActivity {

    @Override
    String getFeed() {
        return "get_videos.json";
    }
}
