package com.alvivo.application.cameratechnicalterms;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();

        setContentView(R.layout.activity_main);

        // Keep the splash screen for three seconds, then open the logo screen
        Thread mythread = new Thread(){
            // Runs on a worker thread so the three-second wait does not block the UI thread.
            @Override
            public void run() {
                try {
                    sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // In finally, so the logo screen opens even if the sleep is interrupted or
                    // throws, but not once the splash is left, or recreated (the new one opens it).
                    // The splash then finishes, so back from the logo screen does not return to it.
                    if (!isFinishing() && !isChangingConfigurations()) {
                        Intent logo = new Intent(MainActivity.this, LogoCTT.class);
                        startActivity(logo);
                        finish();
                    }
                }
            }
            };mythread.start();
        }
    }
