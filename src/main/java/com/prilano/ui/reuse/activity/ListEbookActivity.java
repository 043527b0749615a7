/*
 * Shows a whole ebook feed as a title list. onCreate sets the screen title and a RecyclerView,
 * then requestData fetches the feed in the order that KEY_BUNDLE_TYPE_ACTION asks for and installs
 * a new adapter once data arrives. Taps start the detail screen with the item's nid. getFeed,
 * getDetailClass and requestData are the hooks that subclasses override.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.utils.Utils;

/**
 * Under KEY_BUNDLE_TITLE, the whole feed that the home screen shows for the section named by
 * KEY_BUNDLE_TYPE_ACTION; a tap opens the item's detail screen.
 */
public class ListEbookActivity extends AppCompatActivity {

    /**
     * Package-private so ListNewsActivity can set its own adapter on it.
     */
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        requestData();
    }

    void requestData() {
        String type = getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION");
        // Only the prefix matters: "popularEbook" or "popularVideo" sort by bestsellers, and
        // "recEbook" sorts by recommend. Anything else, such as "newEbook", adds no orderby.
        String orderby = type.startsWith("popular") ? "&orderby=ib.field_bestsellers_value"
                : type.startsWith("rec") ? "&orderby=recommend" : "";
        String url = MyServices.BASE_URL + "/" + getFeed() + "?uid=" + Utils.getUid() + orderby;
        MyServices.enqueue(MyServices.create().getContents(url), output -> {
            // A fresh adapter per response, bound to the list that the callback received.
            EbookAdapter adapter = new EbookAdapter(this, output, 0);
            adapter.setItemClickListener((position, content) -> startActivity(
                    new Intent(this, getDetailClass()).putExtra("KEY_BUNDLE_NID", content.getNid())));
            recyclerView.setAdapter(adapter);
        });
    }

    String getFeed() {
        return "get_ebooks.json";
    }

    Class<?> getDetailClass() {
        return BookDetailActivity.class;
    }
}
