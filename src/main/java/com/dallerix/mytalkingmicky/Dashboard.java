package com.dallerix.mytalkingmicky;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dallerix.mytalkingmicky.fragments.MickyHome;

/**
 * Hosts the fragments in R.id.fragment_container, starting with MickyHome. Back pops the
 * fragments' back stack, then closes.
 */
public class Dashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MickyHome()).commit();
        }
    }
}
