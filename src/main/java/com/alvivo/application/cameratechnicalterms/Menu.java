/*
 * Menu screen that leads to eight camera-term pages, each opened through OutputActivity with an
 * int "flag" extra from 1 to 8. onCreate requests an interstitial ad, and every topic handler then
 * checks whether that ad has finished loading. If it has, the handler shows the ad and starts the
 * page from the ad's close or failure callback; otherwise it starts the page at once. Each path
 * requests a fresh ad through requestad, which replaces the shared mInterstitialAd field, so
 * onCreate must run before any click. Two further handlers open the store listing and send the app
 * to the background.
 */
package com.alvivo.application.cameratechnicalterms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Menu extends AppCompatActivity {

    /**
     * Shared by all topic handlers; replaced by a new instance on each requestad call and read
     * with isLoaded on every tap, so onCreate must set it first.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Builds a new ad object instead of reloading the old one, reads its unit id from the
     * interstitial_ad string resource and starts a load with a default request; the load runs
     * asynchronously, so isLoaded stays false until it completes.
     */
    public void requestad()
    {
        mInterstitialAd= new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad));
        AdRequest adRequest= new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Tries the market: link first; when no installed app can open it, startActivity throws
     * ActivityNotFoundException and the same listing opens as an https page. The first link names
     * the package as a fixed string, while the fallback uses getPackageName().
     */
    public void torate(View view)
    {
        try {
            Intent rate= new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+"com.alvivo.application.cameratechnicalterms"));
            startActivity(rate);
        } catch (ActivityNotFoundException e) {
            Intent rate= new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+this.getPackageName()));
            startActivity(rate);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu);
        TextView txtScroll = findViewById(R.id.textView);
        // A TextView set to marquee in its layout only scrolls while selected, so this starts the
        // scrolling.
        txtScroll.setSelected(true);

        getSupportActionBar().hide();

        // Starts the first load early so an ad may be ready by the first tap; the click handlers
        // call isLoaded on this object.
        requestad();
    }
    /**
     * Flag 1 makes OutputActivity show the aperture image and title; the seven handlers below
     * follow the same steps with their own flag.
     */
    public void onAperatureClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",1);
        // When no ad is ready the ad is skipped: a new load is requested and the page opens
        // straight away.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            // The page is started from the callbacks, not here, so it opens only once the shown ad
            // is dismissed or fails.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // Starting the page on failure too keeps the tap from being lost.
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    // A fresh ad is requested because the shown one is not reused; the next tap
                    // checks the new object.
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }

    }
    /**
     * Flag 2 selects the pixel size page.
     */
    public void onpixelsizeClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",2);

        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }
    }
    /**
     * Flag 3 selects the sensor size page.
     */
    public void onSEnsoresozeClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",3);
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }
    }

    /**
     * Flag 4 selects the focal length page.
     */
    public void onFocalLengthClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",4);
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }
    }
    /**
     * Flag 5 selects the megapixels page.
     */
    public void onMegaPIxelClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",5);
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }
    }

    /**
     * Flag 6 selects the PDAF page.
     */
    public void onPDAFClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",6);
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }
    }

    /**
     * Flag 7 selects the dual pixel page.
     */
    public void onDualPixelClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",7);
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }
    }

    /**
     * Flag 8 selects the OIS and EIS page.
     */
    public void onOSEISClick(View view)
    {
        final Intent intent= new Intent(this,OutputActivity.class);
        intent.putExtra("flag",8);
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    requestad();
                    startActivity(intent);
                }

                @Override
                public void onAdClosed() {
                    requestad();
                    startActivity(intent);
                }
            });
        }
        else
        {
            requestad();
            startActivity(intent);
        }
    }

    /**
     * The logo screen is never finished and stays in the task. After finishing this one, the whole
     * task is moved to the background instead of ending.
     */
    public void closeApplication(View view) {
        finish();
        // Passing true lets the task move back even when this activity is not its root.
        moveTaskToBack(true);
    }
}
