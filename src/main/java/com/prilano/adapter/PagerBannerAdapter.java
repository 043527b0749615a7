/*
 * Feeds the banner ViewPager one fragment per banner, each showing that banner's title. getItem
 * copies the title into the fragment's arguments, and BannerFragment reads it back when it builds
 * its view.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ilovelibrary.v3.patch1.phuketvc.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/**
 * One page a banner, showing its title.
 */
public class PagerBannerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Banner> banners;

    public PagerBannerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<Banner> banners) {
        super(fragmentManager, behavior);
        this.banners = banners;
    }

    /**
     * The pager calls this when a page has no live or restored fragment. The title goes in the
     * arguments rather than a constructor so it survives the fragment being recreated from saved
     * state.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("title", banners.get(position).getTitle());
        Fragment fragment = new BannerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * Public, static and with a default constructor, so the fragment manager can recreate it by
     * reflection.
     */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = (TextView) inflater.inflate(R.layout.item_banner, container, false);
            title.setText(requireArguments().getString("title"));
            return title;
        }
    }
}
