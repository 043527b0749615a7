/*
 * Resolves every view of the home layout by id once and keeps each in a final field, so the home
 * screen reads its sections, lists and tiles directly. inflate builds the layout with no parent
 * and passes its root to the private constructor, which does all the lookups. getRoot returns that
 * same root. The app bar is an included layout, so its children are reached through a nested
 * LayoutAppbarBinding bound to the view with the appbar id.
 */
package com.ilovelibrary.v3.patch1.phuketvc.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.phuketvc.R;

/**
 * View binding for activity_home.xml, written by hand: this build has no Android Gradle plugin.
 */
public final class ActivityHomeBinding {

    /**
     * The layout's root, the same object getRoot returns.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LayoutAppbarBinding appbar;
    public final FrameLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    public final RecyclerView recyclerViewIndicatorBanner;
    /**
     * Each content section repeats one pattern: a LinearLayout section, its RecyclerView of items
     * and its view-more TextView tile.
     */
    public final LinearLayout layoutNews;
    public final RecyclerView recyclerViewNews;
    public final TextView layoutViewMoreNews;
    public final LinearLayout layoutPopularEbook;
    public final RecyclerView recyclerViewPopularEbook;
    public final TextView layoutViewMorePopularEbook;
    public final LinearLayout layoutNewEbook;
    public final RecyclerView recyclerViewNewEbook;
    public final TextView layoutViewMoreNewEbook;
    public final LinearLayout layoutRecEbook;
    public final RecyclerView recyclerViewRecEbook;
    public final TextView layoutViewMoreRecEbook;
    public final LinearLayout layoutPopularVideo;
    public final RecyclerView recyclerViewPopularVideo;
    public final TextView layoutViewMorePopularVideo;
    public final LinearLayout layoutNewVideo;
    public final RecyclerView recyclerViewNewVideo;
    public final TextView layoutViewMoreNewVideo;

    /**
     * Every id must be present under root, because findViewById returns null for a missing one.
     * For the appbar that null would reach LayoutAppbarBinding, which calls findViewById on it at
     * once.
     */
    private ActivityHomeBinding(DrawerLayout root) {
        drawerLayout = root;
        sideNavView = root.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        appbar = LayoutAppbarBinding.bind(root.findViewById(R.id.appbar));
        layoutBanner = root.findViewById(R.id.layout_banner);
        viewPagerBanner = root.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = root.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = root.findViewById(R.id.layout_news);
        recyclerViewNews = root.findViewById(R.id.recycler_view_news);
        layoutViewMoreNews = root.findViewById(R.id.layout_view_more_news);
        layoutPopularEbook = root.findViewById(R.id.layout_popular_ebook);
        recyclerViewPopularEbook = root.findViewById(R.id.recycler_view_popular_ebook);
        layoutViewMorePopularEbook = root.findViewById(R.id.layout_view_more_popular_ebook);
        layoutNewEbook = root.findViewById(R.id.layout_new_ebook);
        recyclerViewNewEbook = root.findViewById(R.id.recycler_view_new_ebook);
        layoutViewMoreNewEbook = root.findViewById(R.id.layout_view_more_new_ebook);
        layoutRecEbook = root.findViewById(R.id.layout_rec_ebook);
        recyclerViewRecEbook = root.findViewById(R.id.recycler_view_rec_ebook);
        layoutViewMoreRecEbook = root.findViewById(R.id.layout_view_more_rec_ebook);
        layoutPopularVideo = root.findViewById(R.id.layout_popular_video);
        recyclerViewPopularVideo = root.findViewById(R.id.recycler_view_popular_video);
        layoutViewMorePopularVideo = root.findViewById(R.id.layout_view_more_popular_video);
        layoutNewVideo = root.findViewById(R.id.layout_new_video);
        recyclerViewNewVideo = root.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNewVideo = root.findViewById(R.id.layout_view_more_new_video);
    }

    /**
     * Always the DrawerLayout that inflate produced.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // element. The cast requires that element to be a DrawerLayout; any other root type throws
        // ClassCastException here.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
