/*
 * Runs a full-screen shop screen that pages through four decorations with left and right arrows,
 * showing each one's image, name and price, and lets the user either try an owned or free
 * decoration or buy it with coins. The arrow clicks go through onClick, which moves the shared
 * screennumber index, redraws the view and installs a fresh listener on the buy button for that
 * index. Prices, the coin balance under "mymoney" and the chosen decoration under "decorationNo"
 * all live in the default SharedPreferences. A purchase subtracts the price, stores zero as that
 * decoration's price so later visits show "Try Now", and then opens Sample; too few coins opens
 * Getcoin instead. onCreate must set screennumber to 1 before calling onClick(left) so the first
 * page shown is index 0.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity itself is the click listener for the two arrow views only; the buy button always
 * gets its own anonymous listeners, set inside onClick.
 */
public class Decoration extends Activity implements OnClickListener {

	/**
	 * Assigned only inside startAdRequesting, from the view with id adView in the inflated layout.
	 */
	AdView adView;

	int selected_pos;
	Button buy;
	MediaPlayer mp;

	/**
	 * Keeps 0 when the stored "decorationNo" is absent or not a number, because the parse in
	 * onCreate then throws and the catch leaves the field unchanged.
	 */
	int decorationNo = 0;

	ImageView left;
	ImageView right;
	ImageView decoration;

	int i = 0;

	String status;

	String ptag;

	ImageView coin;

	/**
	 * Reassigned to the same default SharedPreferences before each read or write; mycash points at
	 * that same store.
	 */
	SharedPreferences settings;

	TextView names;

	Editor editor;

	String receiveddecorationNo = "0";

	ImageButton btnprevious;
	ImageButton btnnext;

	Button coins;
	/**
	 * Coin balance read in onCreate and again in onResume; every purchase compares against and
	 * subtracts from this copy.
	 */
	int cashh;
	int shirtno;
	String sendingdecorationno;

	/**
	 * Used only to read "mymoney"; purchases write the new balance through settings, which is the
	 * same store, so onResume sees it.
	 */
	SharedPreferences mycash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to run before setContentView, which is why the window setup
		// comes ahead of super.onCreate and the layout inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decoration);

		decoration = (ImageView) findViewById(R.id.decoration);
		coins = (Button) findViewById(R.id.coins);
		coin = (ImageView) findViewById(R.id.coin);

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// The default of null means a missing key reaches parseInt as null, which throws
		// NumberFormatException and is caught just below.
		receiveddecorationNo = settings.getString("decorationNo", null);

		try {
			// For example, a stored "2" gives 2, while null or "abc" is caught and leaves
			// decorationNo at 0.
			decorationNo = Integer.parseInt(receiveddecorationNo);
		} catch (NumberFormatException e) {

			e.printStackTrace();
		}

		left = (ImageView) findViewById(R.id.left);
		right = (ImageView) findViewById(R.id.right);
		buy = (Button) findViewById(R.id.buy);
		names = (TextView) findViewById(R.id.names);

		left.setOnClickListener(this);
		// These starting states are overwritten at once, because onClick(left) at the end of
		// onCreate sets both arrows for index 0.
		left.setEnabled(false);
		right.setOnClickListener(this);
		right.setEnabled(true);

		// Reads the coin balance once here; onResume reads it again whenever the screen comes back
		// to the front.
		mycash = PreferenceManager.getDefaultSharedPreferences(this);
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));

		// gacodes start
		MyApplication.getInstance().trackEvent("Talking Micky",
				"TM - Decoration", "");
		// gacodes end

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Shows the first decoration's price on the buy button when the screen opens. A missing
		// price key reads as 0, and 0 means the decoration is free or already bought. The left
		// arrow's case 0 then shows it, with "Try Now" for 0, and sets the buy listener.
		int oneprice = settings.getInt("decorationoneprice", 0);
		buy.setText(String.valueOf(oneprice));
		// 1 minus the decrement in the left branch gives index 0, the first decoration; starting
		// at 0 instead would land on -1 and hit the default case, which opens Sample.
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

	@Override
	public void onClick(View v) {

		// Only left and right reach this method, from the arrow taps and from the call in
		// onCreate; any other id falls to the empty default.
		switch (v.getId()) {
		case R.id.left:

			// Arrows are disabled at the ends (left at 0, right at 3), which keeps the index
			// inside 0 to 3 during normal use.
			screennumber = screennumber - 1;

			// Index 0 to 3 maps to drawables decoration1 to decoration4 and to price keys
			// decorationoneprice to decorationfourprice; the index, not the drawable number, is
			// what gets saved as "decorationNo".
			switch (screennumber) {
			case 0:

				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "decoration1";

				// getResources().getIdentifier looks the drawable up by name at run time and
				// returns 0 when no drawable of that name exists in this package.
				int identifier1 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier1);

				names.setText("RoboMan");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// A missing key reads as 0, so a decoration with no stored price is treated as
				// free or owned and shows "Try Now".
				int oneprice = settings.getInt("decorationoneprice", 0);

				if (oneprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					// setOnClickListener replaces the listener installed for the previous index,
					// so the buy button only ever acts on the decoration now on screen.
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// Reads screennumber when the button is tapped rather than when the
							// listener is made; the two match because every arrow move installs a
							// new listener.
							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							// commit writes synchronously, so the new "decorationNo" is on disk
							// before Sample is started on the next line.
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					// The button text now holds the plain price, which the listener below parses
					// back into an int.
					buy.setText(String.valueOf(oneprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							// Parses the text set just above, so it always matches the stored
							// price for this index, e.g. "50" becomes 50.
							int price = Integer.parseInt(buy.getText()
									.toString());
							// Worked case: balance 120 and price 50 pass the check, 120 - 50
							// leaves 70 as the new "mymoney", and the price key is reset to 0.
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								// Zeroing the price marks RoboMan as owned; the next visit to
								// index 0 takes the "Try Now" branch and asks no coins.
								editor.putInt("decorationoneprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								// Nothing is written when the balance is short: balance, price and
								// selection stay as they were and only Getcoin opens.
								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;

			// Middle pages keep both arrows enabled; only index 0 and index 3 disable one side.
			case 1:

				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "decoration2";

				int identifier2 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier2);

				names.setText("Fridge");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// Same pattern as index 0, but reading and clearing "decorationtwoprice" and
				// saving "1" as the selection.
				int twoprice = settings.getInt("decorationtwoprice", 0);

				if (twoprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					buy.setText(String.valueOf(twoprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								// Buying the Fridge zeroes only its own price key, so the other
								// three decorations keep their prices.
								editor.putInt("decorationtwoprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;

			case 2:

				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "decoration3";

				int identifier3 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier3);

				names.setText("Splash Toy");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// Index 2 uses "decorationthreeprice"; a successful buy saves "2" as
				// "decorationNo".
				int threeprice = settings.getInt("decorationthreeprice", 0);

				if (threeprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					buy.setText(String.valueOf(threeprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString());
							// Compares against cashh as read in onCreate or onResume, so a balance
							// changed elsewhere counts once this screen has resumed.
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								editor.putInt("decorationthreeprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;

			// Last page: the right arrow is disabled so the index cannot go past 3.
			case 3:

				left.setEnabled(true);
				right.setEnabled(false);
				ptag = "decoration4";

				int identifier4 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier4);

				names.setText("Greeny Teddy");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// Index 3 uses "decorationfourprice"; a successful buy saves "3" as
				// "decorationNo".
				int fourprice = settings.getInt("decorationfourprice", 0);

				if (fourprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					buy.setText(String.valueOf(fourprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								editor.putInt("decorationfourprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;

			// Reached only when the index leaves 0 to 3, as with -1 if onCreate started at 0; it
			// then just opens Sample without writing anything.
			default:
				startActivity(new Intent(getApplicationContext(), Sample.class));

			}
			break;

		case R.id.right:
			// The right branch repeats the same four cases as the left branch with the index moved
			// up by one, so a change to one decoration's page has to be made in both branches.
			screennumber = screennumber + 1;

			switch (screennumber) {
			// Index 0 cannot be reached by moving right in normal use, because the index starts at
			// 0 and only grows here; the case keeps both branches alike.
			case 0:

				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "decoration1";

				int identifier1 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier1);

				names.setText("RoboMan");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int oneprice = settings.getInt("decorationoneprice", 0);

				// Same free or owned test as in the left branch: a stored price of 0 shows "Try
				// Now" and hides the coin icon.
				if (oneprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					buy.setText(String.valueOf(oneprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							// As in the left branch, the price comes back out of the button text
							// set when this page was drawn.
							int price = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								editor.putInt("decorationoneprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;

			// Moving right from index 0 lands here, e.g. 0 + 1 = 1 shows the Fridge page.
			case 1:

				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "decoration2";

				int identifier2 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier2);

				names.setText("Fridge");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int twoprice = settings.getInt("decorationtwoprice", 0);

				if (twoprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					buy.setText(String.valueOf(twoprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString());
							// With balance 30 and price 50 the check fails, so Getcoin opens and
							// nothing is saved.
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								editor.putInt("decorationtwoprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;

			// Reached from index 1 going right, or from index 3 going left through the other
			// branch.
			case 2:

				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "decoration3";

				int identifier3 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier3);

				names.setText("Splash Toy");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int threeprice = settings.getInt("decorationthreeprice", 0);

				if (threeprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					buy.setText(String.valueOf(threeprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString());
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								// Clears only the Splash Toy price, marking that one decoration as
								// owned.
								editor.putInt("decorationthreeprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;

			// From index 2, 2 + 1 = 3 shows the last decoration and disables the right arrow.
			case 3:

				left.setEnabled(true);
				right.setEnabled(false);
				ptag = "decoration4";

				int identifier4 = getResources().getIdentifier(ptag,
						"drawable", getPackageName());
				decoration.setImageResource(identifier4);

				names.setText("Greeny Teddy");

				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int fourprice = settings.getInt("decorationfourprice", 0);

				if (fourprice == 0) {
					buy.setText("Try Now");
					coin.setVisibility(View.INVISIBLE);
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;

							settings = PreferenceManager
									.getDefaultSharedPreferences(Decoration.this);
							editor = settings.edit();
							sendingdecorationno = String.valueOf(selectedNo);

							editor.putString("decorationNo",
									sendingdecorationno);
							editor.commit();

							Intent i = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(i);
						}
					});
				} else {
					buy.setText(String.valueOf(fourprice));
					coin.setVisibility(View.VISIBLE);

					buy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							int selectedNo = screennumber;
							int price = Integer.parseInt(buy.getText()
									.toString());
							// The balance left after a purchase is always cashh minus the parsed
							// price, and this branch is only entered when that result is zero or
							// more.
							if (cashh >= price) {

								int newCash = cashh - price;

								settings = PreferenceManager
										.getDefaultSharedPreferences(Decoration.this);
								editor = settings.edit();
								sendingdecorationno = String.valueOf(selectedNo);

								editor.putString("decorationNo",
										sendingdecorationno);
								editor.putInt("mymoney", newCash);
								// Zeroing "decorationfourprice" means later visits to index 3 show
								// "Try Now" and cost nothing.
								editor.putInt("decorationfourprice", 0);
								editor.commit();

								Intent i = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(i);

							} else {

								Intent i = new Intent(getApplicationContext(),
										Getcoin.class);
								startActivity(i);
							}

						}
					});
				}

				break;
			// Index 4 or higher would land here and open Sample; the disabled right arrow at index
			// 3 keeps normal taps from getting this far.
			default:
				startActivity(new Intent(getApplicationContext(), Sample.class));

			}
			break;

		// Views other than the two arrows are not registered with this listener, so this case does
		// nothing.
		default:
			break;

		}
	}

	// startAdRequesting Method
	private void startAdRequesting() {

		// findViewById only finds the view after setContentView has inflated R.layout.decoration,
		// so this method must run after that point in onCreate.
		adView = (AdView) findViewById(R.id.adView);

		// A default AdRequest with no extra targeting or test settings.
		AdRequest adRequest = new AdRequest.Builder().build();

		// loadAd starts the request and lets the AdView fill itself when an ad comes back.
		adView.loadAd(adRequest);

	}

	/**
	 * Current page index, 0 to 3; it is shared by both arrow branches and read by every buy
	 * listener at tap time to decide which decoration is saved as "decorationNo".
	 */
	private int screennumber = 0;

}
