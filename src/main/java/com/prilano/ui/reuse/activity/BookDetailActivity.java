/*
 * Shows one item's title. onCreate requests the feed named by getFeed for the nid extra, then sets
 * the first returned item's title on a bare TextView.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.services.MyServices;
import com.prilano.utils.Utils;

/**
 * Shows the ebook whose nid comes in KEY_BUNDLE_NID, as the library server gives it.
 */
public class BookDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        setContentView(title);

        // Example: uid 7 and nid 102 give BASE_URL + "/get_ebooks.json?uid=7&nid=102".
        String url = MyServices.BASE_URL + "/" + getFeed() + "?uid=" + Utils.getUid() + "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID");
        MyServices.enqueue(MyServices.create().getContents(url), output -> title.setText(output.get(0).getTitle()));
    }

    /**
     * Overridden by VideoDetailActivity to query the videos feed.
     */
    String getFeed() {
        return "get_ebooks.json";
    }
}
