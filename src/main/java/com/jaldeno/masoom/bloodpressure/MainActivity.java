/*
 * Reads systolic and diastolic entries and checks them. It then writes a category heading and
 * advice text into two text views, with the category chosen by the systolic value alone. onCreate
 * finds the views, loads a banner ad and an interstitial ad, and attaches click handlers to the
 * floating button, which opens the About screen, and to the result button. The result button's
 * handler holds all of the classification logic. Pressing back goes through the interstitial: the
 * activity finishes at once when no ad is loaded, or after a loaded ad is closed.
 */
package com.jaldeno.masoom.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {


	/**
	 * Created and loaded in onCreate, then read by showInterstitial and onBackPressed, so back
	 * handling relies on onCreate having run.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * sittxt receives the category heading and totxt the longer advice text for that category.
	 */
	TextView sittxt ,totxt;
	/**
	 * Input fields read only inside the result button handler; systxt's window token is also used
	 * to hide the keyboard.
	 */
	EditText diastxt ,systxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The Mobile Ads SDK is initialized here, before either ad below is requested.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent about = new Intent(MainActivity.this, About_page.class);
				startActivity(about);

			}
		});

		sittxt = findViewById(R.id.sittxt);
		totxt = findViewById(R.id.totxt);
		diastxt = findViewById(R.id.diastxt);
		systxt = findViewById(R.id.systxt);

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// The interstitial is requested at creation so it has time to load before the user presses
		// back.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		Button resultbtn = findViewById(R.id.resultbtn);
		resultbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Hiding the soft keyboard first keeps it from covering the result views after the
				// button is tapped.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(systxt.getWindowToken(), 0);

				// Each field must be non-empty and must not be exactly "." or "0". Any input that
				// fails this check gets the "No Input" toast, and nothing is parsed.
				if (!systxt.getText().toString().isEmpty() && !systxt.getText().toString().equals(".") && !diastxt.getText().toString().isEmpty() && !diastxt.getText().toString().equals(".") && !diastxt.getText().toString().equals("0") && !systxt.getText().toString().equals("0")) {

					// The text is parsed as a double and then cast, which truncates toward zero.
					// For example, "139.9" becomes 139, which falls in Prehypertension rather than
					// Stage 1.
					int sys = (int) Double.parseDouble(systxt.getText().toString());
					int dis = (int) Double.parseDouble(diastxt.getText().toString());

					// Systolic must be strictly greater than diastolic, so 120/120 and 80/120 both
					// give "Invalid Input". Past this check, diastolic has no further effect.
					if (sys < dis || sys == dis) {
						Toast.makeText(getApplicationContext(), "Invalid Input", Toast.LENGTH_LONG).show();

					} else {

						//  normal 91 - 120

						if (sys >= 91 && sys <= 120) {
							// The range checks below test the systolic value in this order:
							// 91–120, 121–139, 140–159, 160–220, 70–90 and 30–69. Together they
							// cover 30 through 220 with no gaps.
							sittxt.setText("Normal Blood Pressure");
							totxt.setText("Your Blood Pressure is Normal, Keep on a Healthy Diet.");
						}

						// Prehypertension 121 - 139

						 else if (sys >= 121 && sys <= 139) {
							sittxt.setText("Prehypertension");
							totxt.setText("Maintain or adopt a healthy lifestyle.\n\n" +
									"Tips To Follow: \n\n" +
									"# Lose weight if you are overweight.\n\n" +
									"# Exercise regularly.\n\n" +
									"# Eat plenty of fruits, vegetables, whole grains, fish, and low-fat dairy.\n\n" +
									"# Cut back on dietary salt/sodium." +
									"# Eat foods low in saturated and trans fat and cholesterol. \n\n " +
									"# Eat a plant-based or vegetarian diet. \n\n" +
									"# Drink only in moderation: Drinking excess alcohol can increase blood pressure. \n\n");
						}

						//Stage 1 140 - 159

						else if (sys >= 140 && sys <= 159) {
							sittxt.setText("Stage 1 hypertension");
							totxt.setText("Maintain or adopt a healthy lifestyle. If your blood pressure goal isn't reached in about a month, talk to your doctor \n\n" +
									"Tips To Follow: \n\n" +
									"# Eat more fruits, vegetables, and low-fat dairy foods.\n\n" +
									"# Cut back on foods that are high in saturated fat, cholesterol, and trans fats.\n\n" +
									"# Eat more whole-grain foods, fish, poultry, and nuts.\n\n" +
									"# Limit sodium,sweets,sugary drinks,and red meats.\n\n");

						}

						// Stage 2 160 - 220

						else if (sys >= 160 && sys <= 220) {
							sittxt.setText("Stage 2 hypertension");
							totxt.setText("You may have high blood pressure (hypertension). Change your lifestyle - see your doctor\n\n" +
									"Tips To Follow: \n\n# Seek Medical Assistance \n\n# Know Your Numbers. Aim for a total blood pressure less than 120/80 mm Hg.\n" +
									"# Choose Plant-Based Foods. Vegetarian diets lower blood pressure by 7/5 mm Hg.\n\n" +
									"# Reduce Salt Intake.\n\n" +
									"# Power Up with Potassium.\n\n" +
									"# Maintain a Healthy Weight.\n\n" +
									"# Exercise. ...\n\n" +
									"# Limit Alcohol Intake.\n\n" +
									"# Avoid Tobacco.\n\n");

						}


						// Hypo 70 - 90

						else if (sys >= 70 && sys <= 90) {
							sittxt.setText(" Hypotension (Low Blood Pressure) \n\n" +
									"Tips To Follow: \n\n");
							totxt.setText("You may have low blood pressure. Maintain or adopt a healthy lifestyle.\n\n" +
									"Tips To Follow: \n\n" +
									"# Eat a diet higher in salt.\n\n" +
									"# Drink lots of nonalcoholic fluids.\n\n" +
									"# Limit alcoholic beverages.\n\n" +
									"# Get regular exercise to promote blood flow.\n\n");
						}

						// Extreme low 30 - 69
						else if (sys >= 30 && sys <= 69) {
							sittxt.setText(" Extreme Hypotension (Low Blood Pressure)\n\n ");
							totxt.setText("You may have Extreme hypotension, seek medical assistance if symptomps are : \n\n" +
									"# Seek Medical Assistance \n\n# Dizziness or lightheadedness\n\n# Fainting (syncope)\n\n# Blurred vision\n\n# Nausea\n\n" +
									"If low blood pressure causes lack of blood flow to the organs of the body, then those organs will start to fail. This may result in stroke, heart attack, kidney failure, and bowel ischemia\n\n" +
									"Tips To Follow: " +
                                    "\n\n" +
									"# Eat a diet higher in salt.\n\n" +
									"# Drink lots of nonalcoholic fluids.\n\n" +
									"# Limit alcoholic beverages.\n\n" +
									"# Get regular exercise to promote blood flow.\n\n" +
									"# Be careful when rising from lying down or sitting. To help improve circulation, pump your feet and ankles a few times before standing up. \n\n" +
									"# Avoid heavy lifting\n\n" +
									"# Avoid straining while on the toilet.\n\n" +
									"# Avoid standing still in place for long periods of time.\n\n" +
									"# Avoid prolonged exposure to hot water.\n\n" +
									"# Try eating smaller, more frequent meals. Cut back on carbohydrates.\n\n# If needed, use elastic support (compression) stockings that cover the calf and thigh.\n\n");
						} else {
							// Reached only when systolic is below 30 or above 220, for example 25
							// or 230. Neither text view is changed, so any earlier result stays on
							// screen.
							Toast.makeText(getApplicationContext(), "Invalid Input", Toast.LENGTH_LONG).show();

						}

					}
				} else {
					Toast.makeText(getApplicationContext(), "No Input", Toast.LENGTH_LONG).show();

				}


			}
		});
	}

	/**
	 * Shows the interstitial if it has finished loading; otherwise the activity finishes
	 * immediately.
	 */
	public void showInterstitial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// When the ad is shown, the activity stays open until the listener below receives
		// onAdClosed.
		showInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Finishing when the ad is closed means back exits the screen after the ad, not
				// back to the form.
				finish();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}


}
