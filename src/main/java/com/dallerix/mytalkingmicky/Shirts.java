/*
 * Shows ten shirts one at a time, moved through with left and right arrows, and lets the user try
 * a free shirt or buy a priced one with coins kept in the app's default shared preferences.
 * onClick moves the field screennumber and, for the index reached, loads the drawable named
 * "shirt1" to "shirt10", a display name and the price stored under that shirt's own key. Price
 * keys default to 0, and a price of 0 shows "Try Now". Each step rebinds the buy button, whose
 * listener saves the index under "shirtNo" and opens Sample, or opens Coinout when the balance is
 * short. A purchase lowers "mymoney" by the price and zeroes that shirt's price key, so the shirt
 * shows as "Try Now" afterwards.
 */
package com.dallerix.mytalkingmicky;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * The activity is itself the click listener for the two arrow views. The buy button instead gets a
 * new anonymous listener from whichever switch case ran last.
 */
public class Shirts extends Activity implements View.OnClickListener {

	/**
	 * Raw "shirtNo" string. onCreate replaces the initial "0" with whatever is stored, which is
	 * null when the key has never been written.
	 */
	String receivedshirtNo = "0";
	/**
	 * Index recorded by the priced buy listeners. It is copied from screennumber when the button
	 * is pressed and then saved as text under "shirtNo".
	 */
	int shirtno;
	/**
	 * Current position in the catalogue, 0 to 9 for the ten shirts. The arrows move it by one, and
	 * onClick maps it to an image, a name and a price key. Any other value falls through to the
	 * default branch.
	 */
	private int screennumber = 0;
	int i = 0;
	/**
	 * Coin balance read in onCreate and again in onResume, so a return to this activity sees the
	 * stored balance.
	 */
	int cashh;
	/**
	 * Both fields point at the same default preferences, so "mymoney", "shirtNo" and every price
	 * key sit in one store. settings is reassigned on every step and in every buy listener.
	 */
	SharedPreferences settings, mycash;
	int selected_pos;
	MediaPlayer mp;

	/**
	 * Drawable name for the shirt on screen. It is always "shirt" followed by the index plus one,
	 * for example "shirt4" for index 3.
	 */
	String ptag;
	/**
	 * Numeric form of receivedshirtNo. It keeps its default 0 when the stored string is null or is
	 * not a number.
	 */
	int shirtNo;
	TextView names;
	/**
	 * left and right act as the arrow controls. Disabling left at index 0 and right at index 9
	 * stops clicks from moving the index out of range.
	 */
	ImageView shirts, left, right, shirtbutton, shortsbutton, specsbutton,
			hairbutton, shoesbutton;
	ImageButton btnnext, btnprevious;
	/**
	 * coins displays the balance. buy displays either "Try Now" or the shirt's price, and when a
	 * priced shirt is bought that text is parsed back into a number.
	 */
	Button coins, buy;
	/**
	 * Editor field shared by all buy listeners. Each listener fetches a fresh editor into it just
	 * before writing, so edits never carry over from one click to the next.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Text form of the chosen index; "shirtNo" is only ever stored in this string form.
	 */
	String sendingshirtsno;
	String status;

	private AdView adView;

	/**
	 * Lint suppression for the preference-editor check. Every edit made by the listeners created
	 * from this activity ends in commit().
	 */
	@SuppressLint("CommitPrefEdits")
	protected void onCreate(Bundle savedInstanceState) {
		// Fullscreen and no-title are requested before setContentView, because a window feature
		// has to be requested before any content is added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any of the findViewById calls below, or they would
		// find nothing.
		setContentView(R.layout.shirts);

		shirts = (ImageView) findViewById(R.id.shirt);
		coins = (Button) findViewById(R.id.coins);

		// Passes an event with an empty third argument to the application object's trackEvent each
		// time the activity is created.
		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Shirts",
				"");

		settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
		// getString returns null here when no shirt has been chosen yet.
		receivedshirtNo = settings.getString("shirtNo", null);
		// Integer.parseInt throws NumberFormatException for null as well as for non-numeric text.
		// On a first run this only prints the stack trace, and shirtNo stays 0.
		try {
			shirtNo = Integer.parseInt(receivedshirtNo);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		left = (ImageView) findViewById(R.id.left);
		right = (ImageView) findViewById(R.id.right);

		buy = (Button) findViewById(R.id.buy);
		names = (TextView) findViewById(R.id.shirtnames);

		// Left starts disabled because the screen opens on index 0, the first shirt. Right starts
		// enabled.
		left.setOnClickListener(this);
		left.setEnabled(false);
		right.setOnClickListener(this);
		right.setEnabled(true);

		// The same default preferences as settings, held under a second name.
		mycash = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
		// The balance is read here and in onResume and kept in cashh; all purchase checks on this
		// screen compare against this value. It defaults to 0 when "mymoney" has never been
		// written.
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));

		settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
		// The first label comes from "shirtoneprice", defaulting to 0. The left arrow's case 0
		// then shows the first shirt, with "Try Now" for 0 and its buy listener.
		int itemscosts = settings.getInt("shirtoneprice", 0);
		String getcost = String.valueOf(itemscosts);
		buy.setText(getcost);
		// Setting the index to 1 and then simulating a left click lands on index 0. The first
		// shirt is therefore drawn by the same code a real back step uses, and its label replaces
		// the one set just above.
		screennumber = 1;
		onClick(left);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The balance may have changed on a screen opened from here.
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));
	}

	/**
	 * Handles both arrows. Left decrements screennumber and right increments it, then a switch on
	 * the new value refreshes the image, name, price label and buy listener. A click on any other
	 * view changes nothing.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.left) {
			// The index is decremented before the switch, so the case chosen is the shirt being
			// moved to. From index 1 this selects case 0.
			screennumber--;
			switch (screennumber) {
			// First shirt. Left is disabled here so clicks cannot take the index below 0; right
			// stays enabled.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "shirt1";
				// Resolves the drawable id by name at runtime within the app's own package, so the
				// image follows the index without a fixed lookup table.
				int resID0 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID0);
				names.setText("Golden Orange");

				// The price is read again on every step, so a shirt bought earlier on this screen
				// shows "Try Now" when it is reached again.
				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				int itemspriceon0 = settings.getInt("shirtoneprice", 0);
				// A stored price of 0 selects the try path. This includes a key that was never
				// written, because getInt then returns its default 0. Any other value is treated
				// as a cost.
				if (itemspriceon0 == 0) {

					buy.setText("Try Now");
					// Only this path sets the 18sp text size. The price path leaves the button at
					// whatever size it already has.
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					// setOnClickListener replaces the previous listener, so after every step the
					// button acts only for the shirt now on screen.
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// screennumber is read when the button is pressed, not when the
							// listener is made. Because every step rebinds the listener, the two
							// values match, giving 0 for this shirt.
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							editor.putString("shirtNo", sendingshirtsno);
							// commit() writes synchronously and returns once the value is stored,
							// so "shirtNo" is saved before Sample is started.
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					// This label is the value the listener below parses, so it has to stay a plain
					// integer string.
					String getcost = String.valueOf(itemspriceon0);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							// The cost is taken from the button text, not from the stored key. A
							// price of 80 gives the label "80" and a cost of 80.
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// The balance compared here is cashh, read in onCreate or onResume.
							// With cashh 500 and cost 150 the purchase goes through; with cashh
							// 100 and cost 150 it goes to Coinout and nothing is written.
							if (cashh >= cost) {
								shirtno = screennumber;
								// When the check above passes and cashh is not negative, this
								// cannot go below zero. For example, cashh 300 and cost 80 store a
								// balance of 220.
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing this shirt's price key makes it free from then on, so
								// the price branch is skipped the next time index 0 is shown.
								editor.putInt("shirtoneprice", 0);
								// The choice, the new balance and the zeroed price go out in one
								// commit, so all three are stored together before Sample opens.
								editor.commit();
								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});

				}

				break;

			// Middle shirts, indexes 1 to 8, enable both arrows because a step in either direction
			// stays in range.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				// Index 1 maps to "shirt2", one above the index, as it does in every case.
				ptag = "shirt2";
				int resID1 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID1);
				names.setText("Parrot Greener");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Each shirt has its own price key; this one reads "shirttwoprice". Only the
				// purchase branch for this index writes that key back to 0.
				int itemspriceon1 = settings.getInt("shirttwoprice", 0);
				if (itemspriceon1 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Stores "1" under "shirtNo": the index of this shirt, not the number
							// in its drawable name.
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon1);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// The same check as for the first shirt. A balance of 40 against a
							// cost of 80 fails and opens Coinout; 80 against 80 passes and leaves
							// a balance of 0.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Only this shirt's key is zeroed; the other nine prices are left
								// untouched.
								editor.putInt("shirttwoprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								// With too few coins, the balance, the chosen shirt and the price
								// all stay as they were.
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});

				}
				break;

			// Third shirt, index 2. It enables both arrows like every middle entry.
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt3";
				int resID2 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID2);
				names.setText("Blacky Coat");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The price for index 2 lives under "shirtthreeprice".
				int itemspriceon2 = settings.getInt("shirtthreeprice", 0);
				if (itemspriceon2 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "2", which is later read back in onCreate through
							// Integer.parseInt.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon2);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								// The subtraction runs only after the check succeeds, so finalcash
								// is at least 0 whenever the stored balance was.
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Writing 0 here is what later sends index 2 down the Try Now
								// branch.
								editor.putInt("shirtthreeprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								// The short-balance path writes no preference before opening
								// Coinout.
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Fourth shirt, index 3.
			case 3:
				left.setEnabled(true);
				right.setEnabled(true);

				// Index 3 selects the drawable "shirt4".
				ptag = "shirt4";
				int resID3 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID3);
				names.setText("Pink Panthar");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// A missing "shirtfourprice" and a stored 0 both select Try Now, since getInt
				// falls back to 0.
				int itemspriceon3 = settings.getInt("shirtfourprice", 0);
				if (itemspriceon3 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Index 3 is stored as the string "3", which is why onCreate parses
							// "shirtNo" back into an integer.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon3);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// After this commit, returning to index 3 shows "Try Now" instead
								// of the price.
								editor.putInt("shirtfourprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Fifth shirt, index 4, with both arrows enabled.
			case 4:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt5";
				int resID4 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID4);
				names.setText("YoYo Micky");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The price for index 4 lives under "shirtfiveprice".
				int itemspriceon4 = settings.getInt("shirtfiveprice", 0);
				if (itemspriceon4 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Stores "4" for this shirt on the try path.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon4);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							// The label was set from the stored value when this shirt was shown,
							// so parsing it returns that stored price.
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								// Example: cashh 1000 and cost 250 give a new balance of 750,
								// which is saved under "mymoney".
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtfiveprice" turns index 4 into a free shirt on
								// later visits.
								editor.putInt("shirtfiveprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Sixth shirt, index 5.
			case 5:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt6";
				int resID5 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID5);
				names.setText("Card Player");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The price for index 5 lives under "shirtsixprice".
				int itemspriceon5 = settings.getInt("shirtsixprice", 0);
				if (itemspriceon5 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "5" as the chosen shirt and then starts Sample.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon5);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// Neither outcome calls finish(), so coming back to this screen runs
							// onResume, which reloads the balance shown in coins.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtsixprice" makes index 5 show "Try Now" from then
								// on.
								editor.putInt("shirtsixprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Seventh shirt, index 6, with both arrows enabled.
			case 6:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt7";
				int resID6 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID6);
				names.setText("Blue Wool");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The price for index 6 lives under "shirtsevenprice".
				int itemspriceon6 = settings.getInt("shirtsevenprice", 0);
				if (itemspriceon6 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "6" under "shirtNo" without touching the balance.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon6);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtsevenprice" marks index 6 as free for later
								// visits.
								editor.putInt("shirtsevenprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Eighth shirt, index 7.
			case 7:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt8";
				int resID7 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID7);
				names.setText("Greener");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The price for index 7 lives under "shirteightprice".
				int itemspriceon7 = settings.getInt("shirteightprice", 0);
				if (itemspriceon7 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "7"; the try path never changes "mymoney".
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon7);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirteightprice" makes index 7 show "Try Now" next
								// time.
								editor.putInt("shirteightprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Ninth shirt, index 8. It is the last middle entry, so right stays enabled.
			case 8:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt9";
				int resID8 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID8);
				names.setText("Voileter");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The price for index 8 lives under "shirtnineprice".
				int itemspriceon8 = settings.getInt("shirtnineprice", 0);
				if (itemspriceon8 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "8" as the chosen shirt.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon8);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtnineprice" marks index 8 as free for later visits.
								editor.putInt("shirtnineprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;
			// Last shirt, index 9.
			case 9:
				left.setEnabled(true);
				// Right is disabled so clicks cannot push the index past 9; left stays enabled.
				right.setEnabled(false);
				ptag = "shirt10";
				int resID9 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID9);
				names.setText("Mickys");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The price for index 9 lives under "shirttenprice".
				int itemspriceon9 = settings.getInt("shirttenprice", 0);
				if (itemspriceon9 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "9", the highest index any path writes.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon9);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirttenprice" makes index 9 show "Try Now" from then
								// on.
								editor.putInt("shirttenprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached only when the index is outside 0 to 9, which the disabled arrows prevent in
			// normal use.
			default:

				// Opens Sample without writing any preference and leaves screennumber out of
				// range.
				Intent shoutout = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(shoutout);

				break;
			}

		} else if (v.getId() == R.id.right) {

			// The index is incremented before the switch; from index 0, a right click selects case
			// 1.
			screennumber++;
			switch (screennumber) {
			// The right arrow reaches this case only if the index was -1 before the click. It then
			// sets up the first shirt exactly as the left branch does.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "shirt1";
				int resID0 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID0);
				names.setText("Golden Orange");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// The same "shirtoneprice" key the left branch reads, so both directions agree on
				// whether index 0 is free.
				int itemspriceon0 = settings.getInt("shirtoneprice", 0);
				if (itemspriceon0 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "0" for the first shirt on the try path.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon0);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtoneprice" here has the same effect as the left
								// branch's purchase of index 0.
								editor.putInt("shirtoneprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});

				}
				break;

			// Reached by a right click from index 0, which turns left back on so the user can
			// return to the first shirt.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt2";
				int resID1 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID1);
				names.setText("Parrot Greener");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads the same "shirttwoprice" key as the left branch's case 1.
				int itemspriceon1 = settings.getInt("shirttwoprice", 0);
				if (itemspriceon1 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "1" under "shirtNo" and then starts Sample.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon1);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// Example: cashh 60 against a cost of 80 opens Coinout and writes
							// nothing; cashh 200 leaves a balance of 120.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirttwoprice" makes index 1 free in both directions.
								editor.putInt("shirttwoprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});

				}
				break;

			// Reached by a right click from index 1; the display matches the left branch's case 2.
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt3";
				int resID2 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID2);
				names.setText("Blacky Coat");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirtthreeprice", the same key the left branch uses for index 2.
				int itemspriceon2 = settings.getInt("shirtthreeprice", 0);
				if (itemspriceon2 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "2" as the chosen shirt.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon2);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtthreeprice" shows index 2 as "Try Now" from then
								// on.
								editor.putInt("shirtthreeprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached by a right click from index 2.
			case 3:
				left.setEnabled(true);
				right.setEnabled(true);

				ptag = "shirt4";
				int resID3 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID3);
				names.setText("Pink Panthar");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirtfourprice" for index 3.
				int itemspriceon3 = settings.getInt("shirtfourprice", 0);
				if (itemspriceon3 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "3" under "shirtNo".
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon3);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// The cost is parsed from the label set when index 3 was shown, so it
							// equals the stored price.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtfourprice" marks index 3 as free.
								editor.putInt("shirtfourprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached by a right click from index 3.
			case 4:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt5";
				int resID4 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID4);
				names.setText("YoYo Micky");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirtfiveprice" for index 4.
				int itemspriceon4 = settings.getInt("shirtfiveprice", 0);
				if (itemspriceon4 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon4);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							// The label holds the stored price as a plain integer, so parsing it
							// succeeds.
							int cost = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtfiveprice" marks index 4 as free.
								editor.putInt("shirtfiveprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached by a right click from index 4.
			case 5:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt6";
				int resID5 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID5);
				names.setText("Card Player");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirtsixprice" for index 5.
				int itemspriceon5 = settings.getInt("shirtsixprice", 0);
				if (itemspriceon5 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon5);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// Example: cashh 500 against a cost of 500 passes and stores a balance
							// of 0.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtsixprice" marks index 5 as free.
								editor.putInt("shirtsixprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached by a right click from index 5.
			case 6:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt7";
				int resID6 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID6);
				names.setText("Blue Wool");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirtsevenprice" for index 6.
				int itemspriceon6 = settings.getInt("shirtsevenprice", 0);
				if (itemspriceon6 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon6);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// The balance compared here is the one loaded when the screen was last
							// created or resumed.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtsevenprice" marks index 6 as free.
								editor.putInt("shirtsevenprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached by a right click from index 6.
			case 7:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt8";
				int resID7 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID7);
				names.setText("Greener");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirteightprice" for index 7.
				int itemspriceon7 = settings.getInt("shirteightprice", 0);
				if (itemspriceon7 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon7);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// A balance one coin short, for example 99 against 100, takes the
							// Coinout path.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirteightprice" marks index 7 as free.
								editor.putInt("shirteightprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached by a right click from index 7. Right stays enabled because one more shirt
			// follows.
			case 8:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "shirt9";
				int resID8 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID8);
				names.setText("Voileter");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirtnineprice" for index 8.
				int itemspriceon8 = settings.getInt("shirtnineprice", 0);
				if (itemspriceon8 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon8);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// Passing the check writes three values at once; failing it writes
							// none.
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirtnineprice" marks index 8 as free.
								editor.putInt("shirtnineprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;
			// Reached by a right click from index 8, showing the last shirt.
			case 9:
				left.setEnabled(true);
				// Disabling right here is what keeps the default branch out of reach by clicking.
				right.setEnabled(false);
				ptag = "shirt10";
				int resID9 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shirts.setImageResource(resID9);
				names.setText("Mickys");

				settings = PreferenceManager.getDefaultSharedPreferences(Shirts.this);
				// Reads "shirttenprice" for index 9.
				int itemspriceon9 = settings.getInt("shirttenprice", 0);
				if (itemspriceon9 == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							int shirtN = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Shirts.this);
							editor = settings.edit();

							sendingshirtsno = String.valueOf(shirtN);
							// Saves "9" as the chosen shirt.
							editor.putString("shirtNo", sendingshirtsno);
							editor.commit();

							Intent shoutout = new Intent(
									getApplicationContext(), Sample.class);
							startActivity(shoutout);
						}
					});
				} else {
					String getcost = String.valueOf(itemspriceon9);
					buy.setText(getcost);
					buy.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							shirtno = screennumber;
							int cost = Integer.parseInt(buy.getText()
									.toString());
							// Example: cashh 120 against a cost of 90 passes and stores 30 under
							// "mymoney".
							if (cashh >= cost) {
								shirtno = screennumber;
								int finalcash = cashh - cost;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Shirts.this);
								editor = settings.edit();

								sendingshirtsno = String.valueOf(shirtno);
								editor.putString("shirtNo", sendingshirtsno);
								editor.putInt("mymoney", finalcash);
								// Zeroing "shirttenprice" marks the last shirt as free.
								editor.putInt("shirttenprice", 0);

								editor.commit();

								Intent shoutout = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(shoutout);

							} else {
								Intent shoutout = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(shoutout);
							}

						}
					});
				}
				break;

			// Reached only if the index went past 9 despite right being disabled there.
			default:
				// Opens Sample without saving a choice, just like the left branch's default.
				Intent shoutout = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(shoutout);

				break;
			}
		}

	}

}
