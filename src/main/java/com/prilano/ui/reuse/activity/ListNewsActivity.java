/*
 * Reuses the list screen for news by replacing requestData. It asks the news feed, builds a
 * NewsAdapter and opens each tapped item's page in a Custom Tab instead of a detail activity.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.phuketvc.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.utils.Utils;

/**
 * All the news under KEY_BUNDLE_TITLE; a tap opens the news page in a Custom Tab, as on the home
 * screen.
 */
public class ListNewsActivity extends ListEbookActivity {

    /**
     * KEY_BUNDLE_TYPE_ACTION is never read here, so the extra may be absent.
     */
    @Override
    void requestData() {
        String url = MyServices.BASE_URL + "/get_news.json?uid=" + Utils.getUid();
        MyServices.enqueue(MyServices.create().getArrayNews(url), output -> {
            NewsAdapter adapter = new NewsAdapter(this, output, 0);
            adapter.setItemClickListener((position, news) -> new CustomTabsIntent.Builder()
                    .setToolbarColor(getColor(R.color.colorMain))
                    .build()
                    .launchUrl(this, Uri.parse("http://library.example/tm/news/" + news.getNid())));
            recyclerView.setAdapter(adapter);
        });
    }
}
