/*
 * An activity that, on creation, only sets the describe layout as its content and adds no other
 * behavior.
 */
package com.garbeno.apps.movies.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garbeno.apps.movies.R;

public class Describe extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.describe);
    }

}
