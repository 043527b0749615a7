/*
 * Drives the app end to end under Robolectric against a local LibraryServer fed from a JSON data
 * file. Each test starts the server and routes plain HTTP through it as a proxy. It then launches
 * HomeActivity or a list, detail or setting screen, and waits for the asynchronous feeds before
 * checking views, colors and started intents. Helpers bind RecyclerView items directly and idle
 * the main looper, so assertions never depend on real layout or frame timing.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.phuketvc.R;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import library.LibraryServer;

@RunWith(RobolectricTestRunner.class)
public class LibraryAppTest {

    /**
     * Every home section container; a refresh must show or hide these together.
     */
    private static final int[] SECTIONS = {R.id.layout_banner, R.id.layout_news, R.id.layout_popular_ebook,
            R.id.layout_new_ebook, R.id.layout_rec_ebook, R.id.layout_popular_video, R.id.layout_new_video};
    /**
     * The lists in the order the expected titles are given below; the banner pager is checked
     * separately.
     */
    private static final int[] LISTS = {R.id.recycler_view_news, R.id.recycler_view_popular_ebook, R.id.recycler_view_new_ebook,
            R.id.recycler_view_rec_ebook, R.id.recycler_view_popular_video, R.id.recycler_view_new_video};

    private LibraryServer server;
    private HomeActivity home;
    private Intent mainhome;

    @Before
    public void serve() throws Exception {
        // The default data set behind the expected titles, nids and counts in the tests.
        serve(Path.of("stubs/library/data.json"));
    }

    private void serve(Path data) throws Exception {
        server = new LibraryServer(data);
        // Java's default ProxySelector reads these properties, so plain-HTTP requests for any host
        // go to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stop() {
        server.stop();
        // Utils holds member fields statically, so this keeps one test's sign-in from reaching the
        // next.
        Utils.setMember("", "", "");
    }

    private void launch() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The intent HomeActivity starts on launch, kept for the hand-over test.
        mainhome = shadowOf(home).getNextStartedActivity();
    }

    private void refresh() throws Exception {
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh_layout);
        // The refresh listener is private to SwipeRefreshLayout, and no swipe gesture is
        // simulated. The test therefore fetches mListener by reflection and calls it as a pull
        // would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first, so the assertion below proves that the listener itself turns refreshing off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(!swipe.isRefreshing());
    }

    private void refreshed() throws Exception {
        launch();
        refresh();
        // Refreshing starts requests whose results arrive later, so this waits for the pager and
        // all six lists to have adapters.
        await(() -> ((ViewPager) home.findViewById(R.id.view_pager_banner)).getAdapter() != null
                && Arrays.stream(LISTS).allMatch(id -> ((RecyclerView) home.findViewById(id)).getAdapter() != null));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. Sleeping lets background requests finish,
        // and idling runs what they posted to the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a timeout fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T content(Activity activity) {
        // The first child of the content frame is the view given to setContentView, which these
        // screens build in code.
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder directly, so an item can be read or clicked without the
        // RecyclerView laying out. Each call yields a fresh view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) item(list, i)).getText().toString());
        }
        // Example: two items titled Python and Cooking give "Python, Cooking".
        return String.join(", ", titles);
    }

    @Test
    public void startHandsOverToMainhomeWhichLoadsTheUrl() {
        launch();
        assertEquals(MainhomeActivity.class.getName(), mainhome.getComponent().getClassName());
        // The hand-over must carry KEY_BUNDLE_LOGIN true and finish the home screen.
        assertTrue(mainhome.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        assertTrue(home.isFinishing());
        Activity main = Robolectric.buildActivity(MainhomeActivity.class, mainhome).setup().get();
        // Built from the captured intent, so this checks the URL that HomeActivity put in
        // KEY_BUNDLE_URL.
        assertEquals("http://library.example/mobile/", shadowOf((WebView) content(main)).getLastLoadedUrl());
    }

    @Test
    public void drawerShowsMemberAndOpensDisplaySettings() {
        // Set before launch so the drawer header is filled from these values.
        Utils.setMember("7", "Somchai", "somchai@example.com");
        launch();
        NavigationView nav = home.findViewById(R.id.side_nav_view);
        assertEquals("Somchai", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)).getText());
        assertEquals("somchai@example.com", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_email_from_side_nav)).getText());
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        // The drawer opens by animation, so settleDrawer steps frames until it is fully open.
        settleDrawer(true);
        nav.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Choosing a menu item must also close the drawer.
        settleDrawer(false);
    }

    private void settleDrawer(boolean open) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View nav = home.findViewById(R.id.side_nav_view);
        for (int i = 0; i < 200 && drawer.isDrawerOpen(nav) != open; i++) {
            // Each 16 ms step advances the clock one frame, and computeScroll moves the drawer's
            // drag animation. At most 200 frames are allowed.
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertEquals(open, drawer.isDrawerOpen(nav));
    }

    @Test
    public void refreshShowsEverySectionInTheServersOrder() throws Exception {
        refreshed();
        for (int id : SECTIONS) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        // Feed order, not sorted: news, then popular, new and recommended ebooks, then popular and
        // new videos, each as the server returns it.
        String[] expected = {"Book fair, Library closed", "Travel Guide, Thai History, Python, Cooking",
                "Python, Cooking, Travel Guide, Thai History", "Travel Guide, Thai History",
                "How to Borrow, Science Show, Story Time", "Science Show, Story Time, How to Borrow"};
        for (int i = 0; i < LISTS.length; i++) {
            assertEquals(expected[i], titles(home.findViewById(LISTS[i])));
        }
    }

    @Test
    public void refreshHidesSectionsOnResultFalseHttpErrorOrFailure() throws Exception {
        // Three bad answers, each of which must leave every section gone: a data file with empty
        // lists, an empty object, and, for null, no server running, so the request cannot
        // complete.
        for (String data : new String[]{"{\"banners\":[],\"news\":[],\"ebooks\":[],\"videos\":[]}", "{}", null}) {
            server.stop();
            if (data != null) {
                // A fresh server on a temporary data file; the proxy properties are pointed at its
                // new port.
                serve(Files.writeString(Files.createTempFile("library", ".json"), data));
            }
            launch();
            refresh();
            // Waits on visibility rather than adapters, since the point is that the sections hide.
            await(() -> Arrays.stream(SECTIONS).allMatch(id -> home.findViewById(id).getVisibility() == View.GONE));
        }
    }

    @Test
    public void bannerDotFollowsThePageAndBlockIsSizedFromWidth() throws Exception {
        refreshed();
        ViewPager pager = home.findViewById(R.id.view_pager_banner);
        // The default data has three banners, so there are three pages and three dots.
        assertEquals(3, pager.getAdapter().getCount());
        int main = home.getColor(R.color.colorMain);
        int grey = home.getColor(R.color.colorDot);
        assertEquals(Arrays.asList(main, grey, grey), dotColors());
        // Switching the page must recolor the dots. dotColors rebinds every dot, so it reads
        // whatever adapter the list now holds.
        pager.setCurrentItem(2);
        assertEquals(Arrays.asList(grey, grey, main), dotColors());
        int width = home.getResources().getDisplayMetrics().widthPixels;
        // The block height is 1.5/5 of the screen width, truncated: a 320-pixel width gives 96.
        assertEquals((int) (width * 1.5 / 5), home.findViewById(R.id.layout_banner).getLayoutParams().height);
    }

    private List<Integer> dotColors() {
        RecyclerView dots = home.findViewById(R.id.recycler_view_indicator_banner);
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < dots.getAdapter().getItemCount(); i++) {
            colors.add(((TextView) item(dots, i)).getCurrentTextColor());
        }
        return colors;
    }

    @Test
    public void newsTapOpensTheNewsPageInACustomTab() throws Exception {
        refreshed();
        // The first news item, nid 202 in the data, must open its page with the colorMain toolbar.
        item(home.findViewById(R.id.recycler_view_news), 0).performClick();
        assertNewsTab(home, "202");
    }

    private static void assertNewsTab(Activity activity, String nid) {
        Intent tab = shadowOf(activity).getNextStartedActivity();
        // The Custom Tab intent carries the page as its data and the toolbar color as an extra.
        assertEquals("http://library.example/tm/news/" + nid, tab.getDataString());
        assertEquals(activity.getColor(R.color.colorMain), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void ebookTapOpensItsDetail() throws Exception {
        refreshed();
        item(home.findViewById(R.id.recycler_view_popular_ebook), 0).performClick();
        // Popular order puts Travel Guide, nid 102, first.
        assertDetail(home, BookDetailActivity.class, "102", "Travel Guide");
    }

    @Test
    public void videoTapOpensItsDetail() throws Exception {
        refreshed();
        // Position 1 in the new-videos list is Story Time, nid 302.
        item(home.findViewById(R.id.recycler_view_new_video), 1).performClick();
        assertDetail(home, VideoDetailActivity.class, "302", "Story Time");
    }

    private static void assertDetail(Activity from, Class<? extends Activity> detail, String nid, String title) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertEquals(nid, intent.getStringExtra("KEY_BUNDLE_NID"));
        // The detail screen is started from the captured intent, and its own request must answer
        // before its TextView shows the title.
        TextView shown = content(Robolectric.buildActivity(detail, intent).setup().get());
        await(() -> title.equals(shown.getText().toString()));
    }

    @Test
    public void viewMoreTilesOpenTheirListScreens() {
        launch();
        // News carries no type tag, hence null; the other entries pair each list screen with the
        // tag naming its section.
        String[] expected = {"ListNewsActivity null", "ListEbookActivity popularEbook", "ListEbookActivity newEbook",
                "ListEbookActivity recEbook", "ListVideoActivity popularVideo", "ListVideoActivity newVideo"};
        for (int i = 0; i < LISTS.length; i++) {
            ViewGroup section = (ViewGroup) home.findViewById(LISTS[i]).getParent();
            // In each section, child 0 is the heading and child 2 is the view-more tile. The tile
            // must pass the heading on as the list title.
            section.getChildAt(2).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(expected[i], intent.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + " " + intent.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
            assertEquals(((TextView) section.getChildAt(0)).getText(), intent.getStringExtra("KEY_BUNDLE_TITLE"));
        }
    }

    @Test
    public void listScreensShowTheirWholeFeedAndOpenItems() throws Exception {
        // recEbook sorts by recommend, so it matches the home screen's recommended list.
        Activity rec = openList(ListEbookActivity.class, "recEbook", "Travel Guide, Thai History");
        assertEquals("More", rec.getTitle().toString());
        Activity videos = openList(ListVideoActivity.class, "popularVideo", "How to Borrow, Science Show, Story Time");
        item(content(videos), 2).performClick();
        assertDetail(videos, VideoDetailActivity.class, "302", "Story Time");
        // ListNewsActivity replaces requestData, so the null tag is never read.
        Activity news = openList(ListNewsActivity.class, null, "Book fair, Library closed");
        item(content(news), 1).performClick();
        assertNewsTab(news, "201");
    }

    private static Activity openList(Class<? extends Activity> screen, String tag, String titles) throws Exception {
        // Mirrors what a view-more tile sends, with the fixed title More.
        Intent intent = new Intent().putExtra("KEY_BUNDLE_TITLE", "More").putExtra("KEY_BUNDLE_TYPE_ACTION", tag);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = content(activity);
        await(() -> list.getAdapter() != null);
        assertEquals(titles, titles(list));
        return activity;
    }

    @Test
    public void displaySettingTurnsNightModeOnAndOff() {
        View nightMode = content(Robolectric.setupActivity(SettingActivity.class));
        // performClick toggles the switch and fires its listener, so two clicks turn night mode on
        // and then off.
        nightMode.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        nightMode.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
