/*
 * Shows one camera-term page, chosen by the int "flag" extra from 1 to 8 that Menu sends, by
 * setting an image and the action bar title. A banner ad is loaded while the page is set up. The
 * back button handler leaves the screen with a spin transition.
 */
package com.alvivo.application.cameratechnicalterms;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class OutputActivity extends AppCompatActivity {

    AdView adView;
    ImageView lower;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_output);
        adView= findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        // Nothing waits for the banner, so the chosen page shows whether or not an ad arrives.
        adView.loadAd(adRequest);

        lower= findViewById(R.id.lower);

        // -1 is the default when the extra is missing; it and any value outside 1 to 8 match no
        // branch, so the image and title keep what the layout gave them.
        int flag=getIntent().getIntExtra("flag",-1);


        // Example: flag 3 from onSEnsoresozeClick falls through to the sensor_size image and the
        // title Sensor Size.
        if (flag==1)
        {
            lower.setImageResource(R.drawable.aperture);
           getSupportActionBar().setTitle("Aperture");
        }
        else if(flag==2)
        {
            lower.setImageResource(R.drawable.pixel_size);
            getSupportActionBar().setTitle("Pixel Size");
        }
        else if(flag==3)
        {
            lower.setImageResource(R.drawable.sensor_size);
            getSupportActionBar().setTitle("Sensor Size");
        }
        else if(flag==4)
        {
            lower.setImageResource(R.drawable.focal_length);
            getSupportActionBar().setTitle("Focal Length");
        }
        else if(flag==5)
        {
            lower.setImageResource(R.drawable.megapixels);
            getSupportActionBar().setTitle("Mega Pixels");
        }
        else if(flag==6)
        {
            lower.setImageResource(R.drawable.pdaf);
            getSupportActionBar().setTitle("PDAF");
        }

        else if(flag==7)
        {
            lower.setImageResource(R.drawable.dual_pixel);
            getSupportActionBar().setTitle("Dual Pixel");
        }

        else if(flag==8) {
            lower.setImageResource(R.drawable.oiseis);
            getSupportActionBar().setTitle("OIS & EIS");
        }

    }
    /**
     * Calls Animatoo.animateSpin after onBackPressed so that the spin transition goes with leaving
     * this screen.
     */
    public void onBackClick(View view)
    {
        onBackPressed();
        Animatoo.animateSpin(this);
    }


}
