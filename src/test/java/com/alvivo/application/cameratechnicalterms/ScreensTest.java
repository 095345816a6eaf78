/*
 * Robolectric tests drive the app's screens through their real layouts: the launcher splash hands
 * off to the logo screen, the logo to the menu, and the menu's topic buttons to a topic page
 * chosen by the int extra "flag". The rate and close buttons are tested too. Buttons are picked by
 * position from a depth-first walk of the window, and each started activity is popped from the
 * shadow's queue of started intents. Ad behaviour is checked by reading and writing the
 * interstitial's private fields by reflection, so those field names must match.
 */
package com.alvivo.application.cameratechnicalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.blogspot.atifsoftwares.animatoolib.R.anim;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Indexed by flag - 1, so flag 1 expects "Aperture" and flag 8 expects "OIS & EIS", in step
     * with PICTURES.
     */
    private static final String[] TITLES = {"Aperture", "Pixel Size", "Sensor Size", "Focal Length",
            "Mega Pixels", "PDAF", "Dual Pixel", "OIS & EIS"};
    private static final int[] PICTURES = {R.drawable.aperture, R.drawable.pixel_size, R.drawable.sensor_size,
            R.drawable.focal_length, R.drawable.megapixels, R.drawable.pdaf, R.drawable.dual_pixel, R.drawable.oiseis};

    /** The layout's buttons in the order they stand: on Menu, the eight topics, then rate and close. */
    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            // Children are visited depth-first in index order, so a button's list position follows
            // its place in the layout tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static Button button(Activity activity, int index) {
        // The index counts every button in the whole decor view, not just the content view.
        return buttons(activity.getWindow().getDecorView()).get(index);
    }

    private static Intent nextStarted(Activity activity) {
        // Pops one intent per call and returns null once none is queued, so a second call never
        // sees the same start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensLogoScreenAfterThreeSeconds() throws Exception {
        // The launcher activity is resolved from the manifest rather than named, and asSubclass
        // fails if it is not a MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The threads alive before setup are recorded so that threads started by the splash can be
        // told apart afterwards.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        MainActivity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only new threads whose class is nested in MainActivity are awaited. Nothing may have
            // started before such a thread ends, and joining waits out its delay on the real
            // clock.
            if (!before.contains(thread) && thread.getClass().getEnclosingClass() == MainActivity.class) {
                assertNull(nextStarted(splash));
                thread.join();
            }
        }
        assertEquals(LogoCTT.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void logoButtonOpensMenu() {
        LogoCTT logo = Robolectric.setupActivity(LogoCTT.class);
        assertFalse(logo.getSupportActionBar().isShowing());
        button(logo, 0).performClick();
        assertEquals(Menu.class.getName(), nextStarted(logo).getComponent().getClassName());
        // The logo screen stays open under the menu instead of finishing.
        assertFalse(logo.isFinishing());
    }

    @Test
    public void menuScrollsItsLineAndRequestsAnInterstitial() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        assertFalse(menu.getSupportActionBar().isShowing());
        // A TextView marquee scrolls only while the view is selected.
        assertTrue(menu.findViewById(R.id.textView).isSelected());
        Object ad = ReflectionHelpers.getField(menu, "mInterstitialAd");
        assertEquals(menu.getString(R.string.interstitial_ad), ReflectionHelpers.getField(ad, "adUnitId"));
        assertNotNull(ReflectionHelpers.getField(ad, "adRequest"));
    }

    @Test
    public void topicButtonsOpenTheirPagesAtOnceWithoutAnAd() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        // Each topic button is at index flag - 1. Every click must leave a different interstitial
        // in the field, so the menu has to build a new ad after each topic opens.
        for (int flag = 1; flag <= 8; flag++) {
            Object ad = ReflectionHelpers.getField(menu, "mInterstitialAd");
            button(menu, flag - 1).performClick();
            Intent topic = nextStarted(menu);
            assertEquals(OutputActivity.class.getName(), topic.getComponent().getClassName());
            assertEquals(flag, topic.getIntExtra("flag", -1));
            assertNotSame(ad, ReflectionHelpers.getField(menu, "mInterstitialAd"));
        }
    }

    @Test
    public void topicWithAnAdLoadedOpensOnlyFromTheAdListener() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        for (boolean closed : new boolean[] {true, false}) {
            Object ad = ReflectionHelpers.getField(menu, "mInterstitialAd");
            // Forcing loaded makes isLoaded() true, so the click should show the ad and hold back
            // the start until the listener fires.
            ReflectionHelpers.setField(ad, "loaded", true);
            // Index 5 is the sixth topic, flag 6 ("PDAF").
            button(menu, 5).performClick();
            assertNull(nextStarted(menu));
            AdListener listener = ReflectionHelpers.getField(ad, "adListener");
            if (closed) {
                listener.onAdClosed();
            } else {
                // The error code is arbitrary; any load failure must still open the topic.
                listener.onAdFailedToLoad(3);
            }
            assertEquals(6, nextStarted(menu).getIntExtra("flag", -1));
            assertNotSame(ad, ReflectionHelpers.getField(menu, "mInterstitialAd"));
        }
    }

    @Test
    public void topicPageShowsThePictureAndTitleOfItsFlag() {
        for (int flag = 1; flag <= 8; flag++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutputActivity.class).putExtra("flag", flag);
            OutputActivity page = Robolectric.buildActivity(OutputActivity.class, intent).setup().get();
            ImageView lower = page.findViewById(R.id.lower);
            assertEquals(PICTURES[flag - 1], shadowOf(lower.getDrawable()).getCreatedFromResId());
            assertEquals(TITLES[flag - 1], page.getSupportActionBar().getTitle());
            assertNotNull(page.adView);
        }
    }

    @Test
    public void topicPageWithoutFlagLeavesPictureAndTitleUnset() {
        // Without a "flag" extra, no picture is set and the action bar keeps the app name.
        OutputActivity page = Robolectric.setupActivity(OutputActivity.class);
        assertNull(((ImageView) page.findViewById(R.id.lower)).getDrawable());
        assertEquals(page.getString(R.string.app_name), page.getSupportActionBar().getTitle());
    }

    @Test
    public void backFromTopicPageSpins() {
        OutputActivity page = Robolectric.setupActivity(OutputActivity.class);
        // On the topic page the first button is back. It must finish the page with the spin
        // transition's two animations.
        button(page, 0).performClick();
        assertTrue(page.isFinishing());
        assertEquals(anim.animate_spin_enter, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        assertEquals(anim.animate_spin_exit, shadowOf(page).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void rateOpensTheMarketPageElseTheStorePage() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        // Index 8 is rate. With activity checking off by default, the market intent is recorded
        // even though nothing can handle it.
        button(menu, 8).performClick();
        assertEquals("market://details?id=com.alvivo.application.cameratechnicalterms",
                nextStarted(menu).getDataString());

        String store = "https://play.google.com/store/apps/details?id=com.alvivo.application.cameratechnicalterms";
        // With checking on, starting an unresolvable intent throws. The market link then fails,
        // and the menu must fall back to the store URL, which the browser entry makes resolvable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        button(menu, 8).performClick();
        assertEquals(store, nextStarted(menu).getDataString());
    }

    @Test
    public void closeFinishesMenuAndMovesTheTaskBack() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        // Index 9 is close.
        button(menu, 9).performClick();
        assertTrue(menu.isFinishing());
        assertTrue(shadowOf(menu).isTaskMovedToBack());
    }
}
