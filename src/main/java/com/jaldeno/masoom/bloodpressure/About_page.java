/*
 * Shows a fixed about screen; onCreate only inflates activity_about_page, so the page keeps no
 * state and adds no behavior of its own.
 */
package com.jaldeno.masoom.bloodpressure;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen that the floating button on MainActivity opens: the app's name and what it does.
 */
public class About_page extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_page);
	}
}
