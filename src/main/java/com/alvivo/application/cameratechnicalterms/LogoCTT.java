/*
 * Full-screen logo screen, with its title and status bar removed, whose one action opens the Menu
 * screen.
 */
package com.alvivo.application.cameratechnicalterms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class LogoCTT extends AppCompatActivity {

    /**
     * Takes the tapped view, as a layout click handler does; this screen does not finish here, so
     * back from Menu returns to it.
     */
    public void menu(View view)
    {
        startActivity(new Intent(this,Menu.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        //remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_logo_ctt);
        getSupportActionBar().hide();
    }
}
