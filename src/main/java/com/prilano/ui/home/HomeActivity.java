/*
 * Builds a home screen from an inflated view binding. It has a side drawer showing the user's name
 * and email, a swipe-to-refresh that fires seven independent Retrofit requests, and "view more"
 * tiles that open list screens. Each request fills one section: the banner pager, news, three
 * ebook rows or two video rows. A section is hidden on a failed call, a non-2xx response or a
 * false result flag. All setup and callback code writes through the single binding field, and at
 * the end of onCreate setupHome starts MainhomeActivity and finishes this activity without a
 * transition.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.phuketvc.R;
import com.ilovelibrary.v3.patch1.phuketvc.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One onNavigationItemSelected method serves both the drawer and bottom-navigation listener
 * interfaces, because both declare the same signature.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener, Constant {

    /**
     * Log tag taken from the fully qualified class name; every Log.d call in this class uses it.
     */
    private final String TAG = HomeActivity.class.getName();

    /**
     * Generated binding for the home layout, set in onCreate. Every setup method and every network
     * callback reaches its section through it.
     */
    private ActivityHomeBinding binding;
    private Menu menu;
    /**
     * Passed as the orderby query value for both the popular ebook row and the popular video row,
     * so those two rows share one sort key.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Passed as the orderby query value only for the recommended ebook row.
     */
    private String orderbyRecommend = "recommend";

    /**
     * Root of the inflated binding, kept after it is handed to setContentView.
     */
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating comes first because setContentView and each setup method below read views
        // through binding; calling them earlier would dereference a null field.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // The drawer, refresh listener and view-more tiles are wired before setupHome finishes this activity.
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    /**
     * Starts MainhomeActivity with a start address and a login flag of true, then closes this
     * activity so the home screen is not left on the back stack.
     */
    public void setupHome() {
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).putExtra("KEY_BUNDLE_URL", "http://library.example/mobile/").putExtra("KEY_BUNDLE_LOGIN", true));
        // finish comes after startActivity so the next screen is already requested when this one
        // is torn down.
        finish();
        // Zero enter and exit animations make the switch to MainhomeActivity appear instant.
        overridePendingTransition(0, 0);

    }

    /**
     * Only the settings item opens another screen; every other item just closes the drawer.
     * Returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_setting_display) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // Runs for every item, including unmatched ones, so a tap never leaves the drawer open.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    private void setupOnRefresh() {
        // Pull-to-refresh is the only path in this class that calls requestDataFromApi.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            // Each request uses enqueue, which returns at once. The spinner is therefore cleared
            // as soon as the seven calls are queued, not when their responses arrive.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The seven calls run independently and their callbacks can arrive in any order. Each callback
     * touches only its own section, so a slow or failing request leaves the others as they are.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    /**
     * Every request method follows the same pattern. It builds a Retrofit client with a Gson
     * converter, passes a complete address string, including the uid query, to a MyServices
     * method, and enqueues the call. Retrofit.Builder needs a base URL to build at all.
     */
    private void requestBanner() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        // The current uid from Utils is appended as the uid query parameter.
        Call<Banners> call = service.getBanners("http://library.example/silovelibrarydotnet//get_banners.json?uid=" + Utils.getUid());
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the callbacks
        // below can change view visibility directly.
        call.enqueue(new Callback<Banners>() {

            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // There are three outcomes. A 2xx response with result true shows and fills the
                // section. A 2xx response with result false hides it. Any other HTTP status also
                // hides it.
                if (response.isSuccessful()) {

                    if (!response.body().isResult()) {
                        binding.layoutBanner.setVisibility(View.GONE);

                    } else {
                        binding.layoutBanner.setVisibility(View.VISIBLE);
                        // getOutput supplies the banner list that setupBanner turns into pager
                        // pages and indicator items.
                        setupBanner(response.body().getOutput());

                    }


                } else {
                    binding.layoutBanner.setVisibility(View.GONE);
                }
            }


            // Called for network or conversion errors, where no response exists; the section is
            // hidden and the error is only logged.
            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG, "Request banner data fail : " + t);
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        // Same three-way outcome as the banner request, applied to the news section, with
        // setupNews filling the row.
        Call<ArrayNews> call = service.getArrayNews("http://library.example/silovelibrarydotnet//get_news.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<ArrayNews>() {

            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (response.isSuccessful()) {

                    if (!response.body().isResult()) {
                        binding.layoutNews.setVisibility(View.GONE);

                    } else {
                        binding.layoutNews.setVisibility(View.VISIBLE);
                        setupNews(response.body().getOutput());

                    }


                } else {
                    binding.layoutNews.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Requests ebooks sorted by orderbyPopular. The same endpoint feeds the new ebook row when it
     * has no orderby, and the recommended row when orderby is orderbyRecommend.
     */
    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        // For example, a uid of 42 yields the query uid=42&orderby=ib.field_bestsellers_value.
        Call<Contents> call = service.getContents("http://library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {

            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {

                    if (!response.body().isResult()) {
                        binding.layoutPopularEbook.setVisibility(View.GONE);

                    } else {
                        binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                        // The Content list from getOutput becomes the data of the popular ebook
                        // row.
                        setupPopularEbook(response.body().getOutput());

                    }


                } else {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same ebook endpoint with no orderby parameter, so the server's default order decides the new
     * ebook row.
     */
    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        Call<Contents> call = service.getContents("http://library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {

            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {

                    if (!response.body().isResult()) {
                        binding.layoutNewEbook.setVisibility(View.GONE);

                    } else {
                        binding.layoutNewEbook.setVisibility(View.VISIBLE);
                        setupNewEbook(response.body().getOutput());

                    }


                } else {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * The ebook endpoint with orderby set to orderbyRecommend, filling the recommended row.
     */
    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        Call<Contents> call = service.getContents("http://library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend);
        call.enqueue(new Callback<Contents>() {

            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {

                    if (!response.body().isResult()) {
                        binding.layoutRecEbook.setVisibility(View.GONE);

                    } else {
                        binding.layoutRecEbook.setVisibility(View.VISIBLE);
                        setupRecEbook(response.body().getOutput());

                    }


                } else {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Video counterpart of requestPopularEbook: it calls the video endpoint with the same
     * orderbyPopular sort key.
     */
    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        Call<Contents> call = service.getContents("http://library.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {

            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {

                    if (!response.body().isResult()) {
                        binding.layoutPopularVideo.setVisibility(View.GONE);

                    } else {
                        binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                        setupPopularVideo(response.body().getOutput());

                    }


                } else {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Video endpoint with no orderby, filling the new video row in the server's default order.
     */
    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/silovelibrarydotnet/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        Call<Contents> call = service.getContents("http://library.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {

            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {

                    if (!response.body().isResult()) {
                        binding.layoutNewVideo.setVisibility(View.GONE);

                    } else {
                        binding.layoutNewVideo.setVisibility(View.VISIBLE);
                        setupNewVideo(response.body().getOutput());

                    }


                } else {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Drawer setup is delegated to setupSideNav before the app bar's notification area gets its
     * click listener.
     */
    private void setupAppbar() {
        setupSideNav();

        binding.appbar.layoutNotificationMenu.setOnClickListener(view -> {
        });
    }

    /**
     * Tapping the hamburger opens the drawer from the start edge. That is the left edge in
     * left-to-right layouts and the right edge in right-to-left ones.
     */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(view -> {
            binding.drawerLayout.openDrawer(Gravity.START);
        });

        // Routes drawer item taps to onNavigationItemSelected in this activity.
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raises the navigation view above its siblings in the drawer layout so it is drawn on top
        // and receives touches.
        binding.sideNavView.bringToFront();

        // Header index 0 is the first header view of the navigation view; the name and email
        // fields are looked up inside it.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView username = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView email = headerView.findViewById(R.id.txt_email_from_side_nav);

        // Fills the header from values held by Utils, the same source that supplies the uid for
        // each request.
        username.setText(Utils.getUserName());
        email.setText(Utils.getUserEmail());
    }

    /**
     * Binds the banner list to the pager and keeps the indicator row in step with the selected
     * page. It also sizes the banner block from the screen width.
     */
    private void setupBanner(ArrayList<Banner> banners) {
        PagerBannerAdapter adapter = new PagerBannerAdapter(getSupportFragmentManager(), 0, banners);
        binding.viewPagerBanner.setAdapter(adapter);
        // The page change listener updates the indicator on selection; the scrolled and
        // scroll-state callbacks only log.
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);
                // On each selection, a new layout manager and a new BannerIndicatorAdapter are
                // built from the full banner list and the selected position. For example, swiping
                // to the third banner passes position 2.
                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
                BannerIndicatorAdapter adapter = new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                binding.recyclerViewIndicatorBanner.setAdapter(adapter);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // The initial indicator uses position 0, matching the pager's first page before any
        // selection callback fires.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
        BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdapter);

        // The pixel width of the default display drives the banner height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        // Height is 1.5/5 of the screen width, a 10:3 ratio. A 1080 px wide screen gives 1080 *
        // 1.5 / 5 = 324 px. The int cast drops any fraction, so 1081 px gives 324.3 and is stored
        // as 324.
        params.height = (int) (width * 1.5 / 5);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The layout params were changed in place, so requestLayout is needed for the new size to
        // be measured and drawn.
        binding.layoutBanner.requestLayout();
    }

    /**
     * Shows news in a horizontal row. A tap opens the item's page in a Custom Tab instead of a
     * screen inside the app.
     */
    private void setupNews(ArrayList<News> mNews) {
        RecyclerView recyclerView = binding.recyclerViewNews;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        NewsAdapter adapter = new NewsAdapter(this, mNews, 0);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((position, news) -> {
            // The page address is the news path followed by the tapped item's nid.
            String url = "http://library.example/tm/news/" + news.getNid();
            // Tints the Custom Tab toolbar with colorMain so the browser view matches the app.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            int colorInt = getColor(R.color.colorMain);
            builder.setToolbarColor(colorInt);

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(HomeActivity.this, Uri.parse(url));
        });
    }

    /**
     * The three ebook rows have identical setup and differ only in which RecyclerView they fill. A
     * tap passes the tapped ebook's nid under KEY_BUNDLE_NID to BookDetailActivity.
     */
    private void setupPopularEbook(ArrayList<Content> mEbook) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, mEbook, 0);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((position, ebook) -> {
            /* เข้าไปคอลดูรายเอียก หนังสือ*/
            startActivity(new Intent(this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", ebook.getNid()));
        });
    }

    /**
     * Same as setupPopularEbook, filling the new ebook row.
     */
    private void setupNewEbook(ArrayList<Content> mEbook) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, mEbook, 0);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((position, ebook) -> {
            /* เข้าไปคอลดูรายเอียก หนังสือ*/
            startActivity(new Intent(this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", ebook.getNid()));
        });
    }

    /**
     * Same as setupPopularEbook, filling the recommended ebook row.
     */
    private void setupRecEbook(ArrayList<Content> mEbook) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, mEbook, 0);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((position, ebook) -> {
            /* เข้าไปคอลดูรายเอียก หนังสือ*/
            startActivity(new Intent(this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", ebook.getNid()));
        });
    }

    /**
     * Video rows mirror the ebook rows, but they use VideoAdapter and open VideoDetailActivity
     * with the tapped video's nid under KEY_BUNDLE_NID.
     */
    private void setupPopularVideo(ArrayList<Content> mVideo) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VideoAdapter adapter = new VideoAdapter(this, mVideo, 0);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((position, video) -> {
            /* เข้าไปคอลดูรายเอียก วิดีโอ*/
            startActivity(new Intent(this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", video.getNid()));
        });
    }

    /**
     * Same as setupPopularVideo, filling the new video row.
     */
    private void setupNewVideo(ArrayList<Content> mVideo) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VideoAdapter adapter = new VideoAdapter(this, mVideo, 0);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener((position, video) -> {
            /* เข้าไปคอลดูรายเอียก วิดีโอ*/
            startActivity(new Intent(this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", video.getNid()));
        });
    }

    /**
     * Each tile opens a list screen with a Thai title under KEY_BUNDLE_TITLE. Ebook and video
     * tiles also pass a KEY_BUNDLE_TYPE_ACTION string naming their section; the news tile passes
     * only a title.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener(view -> {
            startActivity(new Intent(this, ListNewsActivity.class).putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์"));
        });

        binding.layoutViewMorePopularEbook.setOnClickListener(view -> {
            // The popularEbook, newEbook and recEbook action values match the names of the three
            // ebook rows fed by requestPopularEbook, requestNewEbook and requestRecEbook.
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook"));
        });

        binding.layoutViewMoreNewEbook.setOnClickListener(view -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook"));
        });

        binding.layoutViewMoreRecEbook.setOnClickListener(view -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook"));
        });

        binding.layoutViewMorePopularVideo.setOnClickListener(view -> {
            // Video tiles open ListVideoActivity with popularVideo or newVideo as the action
            // value, matching the two video rows.
            startActivity(new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo"));
        });

        binding.layoutViewMoreNewVideo.setOnClickListener(view -> {
            startActivity(new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo"));
        });

    }
}
