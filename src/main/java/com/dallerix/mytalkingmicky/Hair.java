/*
 * Lets the user step through nine hair styles with left and right arrows, showing each style's
 * picture, its name and either a price or a free "Try Now" action on the Buy button. One integer
 * index, screennumber, drives the screen: each arrow click moves it by one, and the switch case
 * for the new value redraws the image, sets which arrows are enabled and installs a new Buy
 * listener. Prices, the coin balance and the chosen style live in the default SharedPreferences,
 * under "mymoney", "hairNo" and one price key per style. A stored price of 0 makes a style free;
 * otherwise Buy deducts the price, zeroes that key and records the choice in one commit, or opens
 * Coinout when the balance is short. onCreate must run first, because it binds the views the click
 * handler writes to and then enters index 0 through the left-arrow path.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Activity that is itself the click listener for the two arrow views, while the Buy button gets a
 * separate anonymous listener for each style shown. Its fields hold the bound views, the current
 * style index and the coin balance last read from preferences.
 */
public class Hair extends Activity implements OnClickListener {
	AnimationDrawable myanim;
	/**
	 * Points at the same default preferences as settings, and is used here only to read the
	 * "mymoney" balance in onCreate and onResume.
	 */
	SharedPreferences mycash;
	/**
	 * Coin balance as read from "mymoney" in onCreate and onResume. A purchase writes the new
	 * balance to preferences, and onResume reads it back when this screen is shown again.
	 */
	int cashh;
	/**
	 * buy shows either the current style's price or "Try Now", and its listener is swapped on each
	 * arrow step that lands on a style. coins shows the balance held in cashh.
	 */
	Button buy, coins;
	/**
	 * ptag holds the drawable name for the current index, and sendinghairno holds that index as
	 * text just before it is written to "hairNo".
	 */
	String status, ptag, sendinghairno;
	SharedPreferences settings; // This is used to get saved values and used to
	// send new values
	SharedPreferences.Editor editor; // This is used set or send values using
	// this object
	ImageView hair, left, face, right;
	MediaPlayer mp;
	ImageButton btnnext;
	ImageButton btnprevious;
	/**
	 * Shows the style name, which runs one ahead of the index: index 0 is "Hair 1" and index 8 is
	 * "Hair 9".
	 */
	TextView names;
	int shirtno;
	int selected_pos;
	/**
	 * Holds the raw "hairNo" string read in onCreate. The "0" initializer is replaced by that
	 * read, which yields null when the key has never been written.
	 */
	String receivedhairNo = "0";
	/**
	 * Parsed from receivedhairNo in onCreate. It keeps its previous value, 0 on a fresh instance,
	 * when that string is null or not a number.
	 */
	int hairNo;
	/**
	 * Zero-based index of the style on screen, 0 to 8 for the styles. Arrow clicks change it by
	 * one before switching on it, and Buy listeners read it at the moment Buy is pressed.
	 */
	private int screennumber = 0;
	int i = 0;
	private AdView adView;

	/**
	 * Sets up the full-screen layout, binds the views, loads the saved style number and coin
	 * balance, then shows the first style. It ends by calling onClick directly with the left
	 * arrow, so start-up runs through the same per-style setup as a user's tap.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		// The full-screen flag and the no-title feature are applied before super.onCreate and
		// setContentView. requestWindowFeature has to come before the content view is set, or the
		// framework throws.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
setContentView(R.layout.hair);

		// Views must be bound before the closing onClick call, which writes to hair, names, buy,
		// left and right. Moving that call above these lookups would dereference null fields.
		hair = (ImageView) findViewById(R.id.hair);
		coins = (Button) findViewById(R.id.coins);
		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Hair", "");

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// For a stored "3" this yields 3. When the key is absent, parseInt receives null and
		// throws NumberFormatException, which the catch below only logs.
		receivedhairNo = settings.getString("hairNo", null);
		try {
			hairNo = Integer.parseInt(receivedhairNo); // Convert string value
														// to integer
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		face = (ImageView) findViewById(R.id.face);
		left = (ImageView) findViewById(R.id.left);

		right = (ImageView) findViewById(R.id.right);
		buy = (Button) findViewById(R.id.buy);
		names = (TextView) findViewById(R.id.names);

		// Both arrows route to this activity's onClick. Left starts disabled because the screen
		// opens on index 0, where nothing lies further left.
		left.setOnClickListener(this);
		left.setEnabled(false);
		right.setOnClickListener(this);
		right.setEnabled(true);

		// /To display current coins
		mycash = PreferenceManager.getDefaultSharedPreferences(this);
		// A balance that was never written reads as 0, so any positive price fails the cashh >=
		// price check in the Buy listeners and opens Coinout.
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// On opening, the Buy label comes from "haironeprice". The left arrow's case 0 then shows
		// the first style, with "Try Now" for 0, and attaches Buy's listener.
		String haironeprice = String.valueOf(settings.getInt("haironeprice",
				0));
		buy.setText(haironeprice);
		// Set to 1 so that the decrement at the top of the left branch lands exactly on 0.
		// Starting from 0 would give -1 and fall into the default case, which starts Sample.
		screennumber = 1;
		onClick(left);
	}

	/**
	 * Reloads cashh and the coin label each time the screen comes to the front, including right
	 * after onCreate. Hair does not finish itself when it opens Sample or Coinout, so returning
	 * from either passes through here. The Buy listeners then compare prices against the reloaded
	 * balance, but the Buy label is not redrawn here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The balance may have changed on a screen opened from here.
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));
	}

	/**
	 * Handles both arrow views. The left branch subtracts one from screennumber and the right
	 * branch adds one, then each switches on the new value with matching cases 0 to 8, so a change
	 * to one style has to be made in both switches. The default case starts Sample and leaves
	 * screennumber at its out-of-range value.
	 */
	public void onClick(View v) {

		// Views are told apart by id. A click from any other view matches neither branch and
		// changes nothing.
		if (v.getId() == R.id.left) {

			// Example: from index 3 this gives 2, so case 2 shows drawable "hair2" and the name
			// "Hair 3".
			screennumber = screennumber - 1;
			switch (screennumber) {

			// Index 0 is the left edge, so left is disabled and right enabled. This is also the
			// case onCreate reaches at start-up.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				// The first style's drawable name has no digit. Each later index i uses "hair"
				// followed by i, up to "hair8".
				ptag = "hair";

				// getIdentifier looks the drawable up by name at run time and returns 0 when no
				// resource of that name and type exists in the package.
				int resourceId2 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId2);

				names.setText("Hair 1");

				// Prices are read from preferences on each arrow step that lands on a style, not
				// cached. A price zeroed by an earlier purchase is therefore picked up the next
				// time this index is drawn.
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int haironeprice = settings.getInt("haironeprice", 0);

				// A stored price of 0, which includes a key never written, turns Buy into a free
				// "Try Now" action. Any other value is shown and charged.
				if (haironeprice == 0) {
					buy.setText("Try Now");
					// Only the free branch sets a text size. The priced branch changes just the
					// text.
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					// setOnClickListener replaces whichever listener the previous index installed,
					// so Buy acts on the style now on screen.
					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							// screennumber is read when Buy is pressed, not when this listener was
							// created. Each arrow step that lands on a style also replaces this
							// listener, so the two agree.
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							// Example: at index 0 this stores "0" under "hairNo". No coins change
							// and no price key is touched on this path.
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							// commit finishes the write before startActivity runs, so the new
							// "hairNo" is stored before Sample is launched.
							editor.commit();

							// The application context only names the package for the target class.
							// startActivity is Hair's own method, so Sample opens on top of this
							// screen, which is not finished.
							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});

				} else {
					// The label holds only the digits of the price, because the listener below
					// reads the price back from it.
					buy.setText(String.valueOf(haironeprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							// The price is parsed back from the button label, which was set just
							// above to the digits of haironeprice. Any label that is not a plain
							// integer here would throw NumberFormatException.
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: cashh 100 and price 40 give 60. A price equal to the
								// balance passes and leaves 0, while cashh 30 against price 40
								// skips this block and opens Coinout.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								// The style number, the new balance and the zeroed price go into
								// one editor and one commit, so they are stored together. cashh
								// itself is not changed here; onResume reloads it.
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("haironeprice", 0); // Changing
								// price to
								// 0
								// since its
								// bought by
								// you
								editor.commit();

								// After a purchase Sample opens on top. Coming back runs onResume,
								// which shows the reduced balance, but Buy keeps the old price
								// label until an arrow step or a new onCreate redraws this index.
								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);

							} else {

								// Nothing is written when the balance is short. The price key and
								// "hairNo" keep their values and Coinout opens.
								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Index 1 has styles on both sides, so both arrows are enabled. Cases 1 to 7 all
			// enable both arrows.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				// Index 1 maps to drawable "hair1", the name "Hair 2" and the price key
				// "hairtwoprice".
				ptag = "hair1";

				int resourceId3 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId3);

				names.setText("Hair 2");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// A missing "hairtwoprice" reads as 0 and takes the "Try Now" branch below.
				int hairtwoprice = settings.getInt("hairtwoprice", 0);

				// To display its current price on appears on screen

				if (hairtwoprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							// With this style shown, selectedNo is 1, and "1" is what reaches
							// "hairNo".
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {

					// Example: a stored 50 shows "50" on Buy, and pressing Buy parses it back to
					// 50.
					buy.setText(String.valueOf(hairtwoprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							// The price again comes from the Buy label set from hairtwoprice. The
							// balance check and the single commit follow the same rules as index 0.
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: with 120 coins and a price of 50, 70 is written to
								// "mymoney" and "hairtwoprice" becomes 0.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairtwoprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								// Coinout is started with no extras, so it receives neither the
								// price nor the style index from here.
								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Index 2 maps to drawable "hair2", the name "Hair 3" and the price key
			// "hairthreeprice".
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair2";
				int resourceId4 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId4);

				names.setText("Hair 3");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int hairthreeprice = settings.getInt("hairthreeprice", 0);

				// Example: once "hairthreeprice" has been zeroed by a purchase, this branch shows
				// "Try Now", and pressing it stores "2" under "hairNo" without touching "mymoney".
				if (hairthreeprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {

							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});

				} else {

					buy.setText(String.valueOf(hairthreeprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 25 coins against a price of 25 passes the >= check and
								// leaves 0 in "mymoney".
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairthreeprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}
				break;

			// Index 3 maps to drawable "hair3", the name "Hair 4" and the price key
			// "hairfourprice".
			case 3:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair3";
				int resourceId5 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId5);

				names.setText("Hair 4");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int hairfourprice = settings.getInt("hairfourprice", 0);

				if (hairfourprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});
				} else {

					buy.setText(String.valueOf(hairfourprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Because the check above requires cashh >= price, the difference
								// is 0 or more for any non-negative price.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairfourprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								// Example: 10 coins against a price of 30 reach this branch, so
								// "hairNo", "mymoney" and "hairfourprice" keep their old values.
								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Index 4 maps to drawable "hair4", the name "Hair 5" and the price key
			// "hairfiveprice".
			case 4:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair4";
				int resourceId6 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId6);

				names.setText("Hair 5");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int hairfiveprice = settings.getInt("hairfiveprice", 0);
				if (hairfiveprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							// Pressing Try Now at index 4 stores "4". The value written is the
							// index, not the number in the "Hair 5" name.
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});
				} else {

					buy.setText(String.valueOf(hairfiveprice));
					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: with 200 coins and a price of 75, 125 is written to
								// "mymoney" and "hairfiveprice" becomes 0.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairfiveprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Index 5 maps to drawable "hair5", the name "Hair 6" and the price key
			// "hairsixprice".
			case 5:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair5";

				int resourceId7 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId7);

				names.setText("Hair 6");
				settings = PreferenceManager.getDefaultSharedPreferences(this);

				// To display its current price on appears on screen
				int hairsixprice = settings.getInt("hairsixprice", 0);
				if (hairsixprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});
				} else {
					buy.setText(String.valueOf(hairsixprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							// selectedNo is 5 while this style is shown, and that index is what
							// goes into "hairNo" after payment.
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairsixprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Index 6 maps to drawable "hair6", the name "Hair 7" and the price key
			// "hairsevenprice".
			case 6:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair6";

				int resourceId8 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId8);

				names.setText("Hair 7");
				settings = PreferenceManager.getDefaultSharedPreferences(this);

				// To display its current price on appears on screen
				int hairsevenprice = settings.getInt("hairsevenprice", 0);

				if (hairsevenprice == 0) {
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {
					buy.setText(String.valueOf(hairsevenprice));

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 90 coins and a price of 90 give 0, and the style is
								// still bought, because the comparison is >= rather than >.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairsevenprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Index 7 maps to drawable "hair7", the name "Hair 8" and the price key
			// "haireightprice". It is the last index that keeps both arrows enabled.
			case 7:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair7";

				int resourceId9 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId9);

				names.setText("Hair 8");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int haireightprice = settings.getInt("haireightprice", 0);

				if (haireightprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {
					buy.setText(String.valueOf(haireightprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 300 coins against a price of 120 leave 180 in
								// "mymoney", and "haireightprice" becomes 0.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("haireightprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Index 8 is the right edge, so right is disabled and left stays enabled. In this
			// left-arrow switch, index 8 is reached only when screennumber was 9 before the
			// decrement.
			case 8:
				left.setEnabled(true);
				right.setEnabled(false);
				// Index 8 maps to drawable "hair8", the name "Hair 9" and the price key
				// "hairnineprice".
				ptag = "hair8";

				int resourceId10 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId10);

				names.setText("Hair 9");

				settings = PreferenceManager.getDefaultSharedPreferences(this);

				// To display its current price on appears on screen
				int hairnineprice = settings.getInt("hairnineprice", 0);

				if (hairnineprice == 0) {
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {

					buy.setText(String.valueOf(hairnineprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 40 coins against a price of 15 leave 25, and "hairNo"
								// becomes "8".
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairnineprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// screennumber keeps the out-of-range value here. For example, -1 followed by a right
			// tap lands on case 0 of the right switch.
			default:
				// Outside the range of hair styles, go back to Sample
				startActivity(new Intent(getApplicationContext(), Sample.class));
				break;

			}
		}

		else if (v.getId() == R.id.right) {

			// Example: from the opening index 0 this gives 1, so the first right tap lands on case
			// 1 with "hair1" and "Hair 2".
			screennumber = screennumber + 1;
			switch (screennumber) {

			// In the right switch, index 0 is reached only when screennumber was -1 before the
			// increment, a value the left switch's default case can leave behind.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "hair";

				int resourceId2 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId2);

				names.setText("Hair 1");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int haironeprice = settings.getInt("haironeprice", 0);

				// The same zero-means-free rule as the left switch, read from "haironeprice".
				if (haironeprice == 0) {
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});

				} else {
					buy.setText(String.valueOf(haironeprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							// As in the left switch, the price is parsed from the Buy label just
							// set from haironeprice.
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 60 coins against a price of 20 leave 40, and
								// "haironeprice" becomes 0, so index 0 shows "Try Now" the next
								// time it is drawn.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("haironeprice", 0); // Changing
								// price to
								// 0
								// since its
								// bought by
								// you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);

							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Case 1 of the right switch is the first step right from the opening index. It
			// enables left again, which onCreate left disabled.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair1";

				int resourceId3 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId3);

				names.setText("Hair 2");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// This read happens before the branch, so a purchase committed while another index
				// was shown is reflected here.
				int hairtwoprice = settings.getInt("hairtwoprice", 0);

				// To display its current price on appears on screen

				if (hairtwoprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {

					// Example: a stored 35 shows "35" and is charged as 35 when Buy is pressed.
					buy.setText(String.valueOf(hairtwoprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 35 coins and a price of 35 leave 0, which is written to
								// "mymoney".
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairtwoprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Drawable "hair2", name "Hair 3" and price key "hairthreeprice", the same as case 2
			// of the left switch.
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair2";
				int resourceId4 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId4);

				names.setText("Hair 3");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int hairthreeprice = settings.getInt("hairthreeprice", 0);

				if (hairthreeprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {

							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});

				} else {

					buy.setText(String.valueOf(hairthreeprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							// The price comes from the label set just above from "hairthreeprice",
							// as in the left switch.
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairthreeprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}
				break;

			// Drawable "hair3", name "Hair 4" and price key "hairfourprice".
			case 3:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair3";
				int resourceId5 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId5);

				names.setText("Hair 4");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int hairfourprice = settings.getInt("hairfourprice", 0);

				if (hairfourprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});
				} else {

					buy.setText(String.valueOf(hairfourprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							// Reached only while "hairfourprice" is non-zero, because the label
							// was set from it and this listener was installed in the same branch.
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairfourprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Drawable "hair4", name "Hair 5" and price key "hairfiveprice".
			case 4:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair4";
				int resourceId6 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId6);

				names.setText("Hair 5");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int hairfiveprice = settings.getInt("hairfiveprice", 0);
				if (hairfiveprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});
				} else {

					// Example: a stored 80 shows "80"; with 70 coins, pressing Buy opens Coinout.
					buy.setText(String.valueOf(hairfiveprice));
					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairfiveprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Drawable "hair5", name "Hair 6" and price key "hairsixprice".
			case 5:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair5";

				int resourceId7 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId7);

				names.setText("Hair 6");
				settings = PreferenceManager.getDefaultSharedPreferences(this);

				// To display its current price on appears on screen
				int hairsixprice = settings.getInt("hairsixprice", 0);
				if (hairsixprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);

						}

					});
				} else {
					buy.setText(String.valueOf(hairsixprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							// selectedNo is 5 while this style is shown.
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairsixprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Drawable "hair6", name "Hair 7" and price key "hairsevenprice".
			case 6:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair6";

				int resourceId8 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId8);

				names.setText("Hair 7");
				settings = PreferenceManager.getDefaultSharedPreferences(this);

				// To display its current price on appears on screen
				int hairsevenprice = settings.getInt("hairsevenprice", 0);

				if (hairsevenprice == 0) {
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							int selectedNo = screennumber;
							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {
					buy.setText(String.valueOf(hairsevenprice));

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 150 coins and a price of 100 give 50 for "mymoney".
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairsevenprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Drawable "hair7", name "Hair 8" and price key "haireightprice". Both arrows stay
			// enabled one step before the edge.
			case 7:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "hair7";

				int resourceId9 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId9);

				names.setText("Hair 8");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// To display its current price on appears on screen
				int haireightprice = settings.getInt("haireightprice", 0);

				if (haireightprice == 0) {

					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {
					buy.setText(String.valueOf(haireightprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								// Example: 45 coins against a price of 45 leave 0.
								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("haireightprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Stepping right from index 7 lands here, at the last style.
			case 8:
				left.setEnabled(true);
				// Disabling right at index 8 stops the right arrow from stepping past the last
				// style.
				right.setEnabled(false);
				ptag = "hair8";

				int resourceId10 = this.getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				hair.setImageResource(resourceId10);

				names.setText("Hair 9");

				settings = PreferenceManager.getDefaultSharedPreferences(this);

				// To display its current price on appears on screen
				int hairnineprice = settings.getInt("hairnineprice", 0);

				if (hairnineprice == 0) {
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Hair.this);
							editor = settings.edit();
							sendinghairno = String.valueOf(selectedNo);
							editor.putString("hairNo", sendinghairno);
							editor.commit();

							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
						}

					});

				} else {

					buy.setText(String.valueOf(hairnineprice));

					buy.setOnClickListener(new OnClickListener() {

						public void onClick(View v) {
							int selectedNo = screennumber;
							// The price comes from the label set just above from "hairnineprice".
							int price = Integer.parseInt(buy.getText()
									.toString()); // current
							// price of
							// Hair
							if (cashh >= price) {

								int newCash = cashh - price; // now the
								// remaining
								// money in
								// your
								// wallet
								settings = PreferenceManager
										.getDefaultSharedPreferences(Hair.this);
								editor = settings.edit();
								sendinghairno = String.valueOf(selectedNo);
								editor.putString("hairNo", sendinghairno); // Current
								// hair
								// No
								editor.putInt("mymoney", newCash); // Remaining
								// Money
								editor.putInt("hairnineprice", 0); // Changing
								// because
								// its
								// bought
								// by you
								editor.commit();

								Intent intent = new Intent(
										getApplicationContext(), Sample.class);
								startActivity(intent);
							} else {

								Intent intent = new Intent(
										getApplicationContext(), Coinout.class);
								startActivity(intent);
							}
						}

					});

				}

				break;

			// Reached when the increment passes 8, for example 8 becoming 9. screennumber stays 9,
			// so a later left tap brings it back to case 8 of the left switch.
			default:
				// Outside the range of hair styles, go back to Sample
				startActivity(new Intent(getApplicationContext(), Sample.class));
				break;

			}
		}

	}
}
