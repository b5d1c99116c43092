/*
 * Shows six pairs of shoes one at a time. The user steps through them with left and right arrows
 * and either tries a pair for free or buys it with coins. The index of the shown pair is kept in
 * screennumber. Each arrow press moves it by one, and a switch then loads that pair's drawable,
 * label and stored price and attaches a new listener to the buy button. A stored price of 0 means
 * the listener only records the pair as shoesNo and opens Sample. Any other price is checked
 * against the cached balance cashh: enough coins deducts the price, saves mymoney, resets the
 * price key to 0 and opens Sample, while too few opens Coinout. onCreate must prime screennumber
 * to 1 and fire the left arrow so the first pair appears with its listener, and onResume reloads
 * the balance whenever the screen returns.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * The activity is itself the click listener only for the two arrows. The buy button always gets an
 * anonymous listener built inside onClick for the pair being shown.
 */
public class Shoes extends Activity implements OnClickListener {
	/**
	 * Both fields hold the same default SharedPreferences instance. settings is fetched again
	 * before most price reads and writes.
	 */
	SharedPreferences settings, mycash;
	/**
	 * Shared by every buy listener. Whichever listener runs takes a fresh editor, fills it and
	 * commits it before starting the next screen.
	 */
	SharedPreferences.Editor editor;
	/**
	 * receivedshoesNo is the stored shoesNo string read in onCreate. ptag is the drawable name of
	 * the pair on screen, and sendingshoeno is the index written back when a pair is chosen.
	 */
	String receivedshoesNo = "0", ptag,status,sendingshoeno;
	ImageView shoes, right, left;
	Button coins,buy;
	/**
	 * shoesNo is the parsed form of receivedshoesNo. It keeps 0 when the stored value is missing
	 * or not a number.
	 */
	int shoesNo, selected_pos, shirtno;
	/**
	 * Index of the pair on screen, 0 to 5 through the arrows. Buy listeners read it at click time
	 * rather than capturing it. This picks the right pair because each change of this field is
	 * followed, in the same switch case, by attaching a new listener.
	 */
	private int screennumber = 0;
	MediaPlayer mp;
	TextView names;
	private AdView adView;
	/**
	 * Coin balance read in onCreate and again in onResume. Every purchase listener compares
	 * against this copy.
	 */
	int i = 0, cashh;
	ImageButton btnprevious, btnnext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, because Android rejects such
		// requests once content has been added. The full-screen flag is set in the same early
		// step.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.shoes);

		shoes = (ImageView) findViewById(R.id.shoes);
		coins = (Button) findViewById(R.id.coins);
		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// This is null when no pair has been chosen yet. Integer.parseInt(null) then throws
		// NumberFormatException, which is caught below, so shoesNo stays at its default 0.
		receivedshoesNo = settings.getString("shoesNo", null);
		try {
			shoesNo = Integer.parseInt(receivedshoesNo);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		left = (ImageView) findViewById(R.id.left);
		right = (ImageView) findViewById(R.id.right);
		buy = (Button) findViewById(R.id.buy);
		names = (TextView) findViewById(R.id.names);
		left.setOnClickListener(this);
		// Starts disabled because the first pair shown is index 0. The case-0 branch of onClick
		// sets the same arrow states again.
		left.setEnabled(false);
		
		right.setOnClickListener(this);
		right.setEnabled(true);
		
		 
		
		 // Reading Saved coins from Phone memory
		mycash = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to 0 coins when nothing has been saved, so on a first run only pairs whose
		// stored price is 0 can be taken.
		cashh = mycash.getInt("mymoney", 0);
		
	
		
		coins.setText(String.valueOf(cashh));
		

		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Shoes", "");
		
		//reading shoes prices
		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Screen 0 shows "Shoes 1", so the button text comes from "shoesoneprice". The left
		// arrow's case 0 then shows pair 0, with "Try Now" for 0, and attaches its buy listener.
		int shoesone = settings.getInt("shoesoneprice", 0);
		buy.setText(String.valueOf(shoesone));
		// The left branch decrements before switching, so priming with 1 lands on case 0 (1 - 1 =
		// 0). That case sets the first pair's image, label, button text and listener.
		screennumber = 1;
		onClick(left);
		
	}

	@Override
	protected void onResume() {
		// onResume also runs right after onCreate, so on first display the balance is read twice
		// with the same result.
		super.onResume();
		// The balance may have changed on a screen opened from here.
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));
	}
	

	@Override
	public void onClick(View v) {
		// Left arrow: step back one pair. Each case rebuilds the whole screen state, so the arrow
		// enabled flags, image, label, button text and buy listener always belong to the new
		// index.
		if (v.getId() == R.id.left) {
			screennumber--;
			

			// Cases 0 to 5 are the six pairs. The left arrow is disabled at 0 and the right arrow
			// at 5, so normal use keeps the counter inside that range.
			switch (screennumber) {
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				// Drawables are looked up by name at run time. Pair 0 uses "leg", pair 1 "leg2",
				// pair 2 "leg1", pair 3 "leg3", pair 4 "leg4" and pair 5 "leg5".
				ptag = "leg";
				int resID0 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID0);
				names.setText("Shoes 1");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// A missing key reads as 0, which takes the same path as a pair already bought:
				// free to try.
				int shoesone = settings.getInt("shoesoneprice", 0);
				String shoesoneprice = String.valueOf(shoesone);
				if(shoesone==0){
					buy.setText("Try Now");
					// The size is given in sp, so 18 is scaled by the user's font-size setting.
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							// Read when the button is pressed. It is 0 here because this listener
							// is attached only while case 0 is shown, and any arrow press replaces
							// it.
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							// Stored as a string, which is how onCreate reads it back with
							// getString and parseInt.
							editor.putString("shoesNo", sendingshoeno);
							// commit writes synchronously, so the choice is saved before Sample is
							// started.
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							// No finish call follows, so Shoes stays on the back stack. Returning
							// from Sample runs onResume, which refreshes the coin label.
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesoneprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							// The price is parsed back from the button text set just above. This
							// never meets "Try Now", because this listener is attached only when
							// the text is a number.
							int amountsent = Integer.parseInt(buy.getText().toString());
							// Compares with the balance cached in cashh, not a fresh read. Equal
							// amounts pass: 100 coins and a price of 100 leave 0.
							if (cashh >= amountsent) {
								// Example: 250 coins and a price of 100 give 150, saved under
								// mymoney below.
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								// Zeroing the price marks the pair as owned. The next visit to
								// case 0 then shows "Try Now" with the free listener instead of
								// charging again.
								editor.putInt("shoesoneprice", 0);
								// The chosen index, the new balance and the cleared price are
								// saved together in this one commit.
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								// Not enough coins: nothing is written, and Coinout opens instead
								// of Sample.
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Middle pair, so both arrows stay enabled. It follows the same flow as case 0, using
			// the "shoestwoprice" key and index 1.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg2";
				int resID1 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID1);
				names.setText("Shoes 2");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// A stored value of 0, or no value at all, selects the free path for pair 1.
				int shoestwo = settings.getInt("shoestwoprice", 0);
				String shoestwoprice = String.valueOf(shoestwo);
				if(shoestwo==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							// Pressing the button while pair 1 is shown stores "1" as shoesNo.
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoestwoprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							// Example: a price of 80 with 50 coins fails here and opens Coinout,
							// leaving mymoney and the price key unchanged.
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								// Only this pair's price key is cleared; the other five keep their
								// stored prices.
								editor.putInt("shoestwoprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Third pair, labelled "Shoes 3", which shows the "leg1" drawable.
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg1";
				int resID2 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID2);
				names.setText("Shoes 3");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// Each pair has its own price key, so buying one pair never makes another free.
				int shoesthree = settings.getInt("shoesthreeprice", 0);
				String shoesthreeprice = String.valueOf(shoesthree);
				if(shoesthree==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesthreeprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							// Uses the balance loaded in onCreate or the last onResume. A purchase
							// made on another screen is seen only after onResume reloads it.
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								// From here on, both arrow branches show pair 2 with the free
								// listener.
								editor.putInt("shoesthreeprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Fourth pair, read from "shoesfourprice" and stored as index 3 when chosen.
			case 3:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg3";
				int resID3 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID3);
				names.setText("Shoes 4");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoesfour = settings.getInt("shoesfourprice", 0);
				String shoesfourprice = String.valueOf(shoesfour);
				if(shoesfour==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesfourprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							if (cashh >= amountsent) {
								// Example: 300 coins and a price of 120 leave 180 in mymoney.
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								editor.putInt("shoesfourprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Fifth pair. The right arrow stays enabled because index 5 still follows.
			case 4:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg4";
				int resID4 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID4);
				names.setText("Shoes 5");
				 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoesfive = settings.getInt("shoesfiveprice", 0);
				String shoesfiveprice = String.valueOf(shoesfive);
				if(shoesfive==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesfiveprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								// After this commit the stored price is 0, so later visits attach
								// the free listener.
								editor.putInt("shoesfiveprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Last pair, so the right arrow is disabled and the only way on is back to index 4.
			case 5:
				left.setEnabled(true);
				right.setEnabled(false);
				ptag = "leg5";
				int resID5 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID5);
				names.setText("Shoes 6");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoessix = settings.getInt("shoessixprice", 0);
				String shoessixprice = String.valueOf(shoessix);
				if(shoessix==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoessixprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							// The button text for this pair came from "shoessixprice" a few lines
							// above, so this parse yields that stored price.
							int amountsent = Integer.parseInt(buy.getText().toString());
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								editor.putInt("shoessixprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			 
			// Reached only if screennumber leaves 0 to 5. Sample opens without anything being
			// saved, and screennumber keeps the out-of-range value.
			default:
				Intent myintent = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(myintent);
				break;
			}

		} else if (v.getId() == R.id.right) {
			// Right arrow: step forward one pair. It mirrors the left branch case for case, with
			// the same keys, drawables and listeners.
			screennumber++;
			

			switch (screennumber) {
			// Reached from the right arrow only if screennumber was -1 before the press, because
			// the increment makes it 0.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "leg";
				int resID0 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID0);
				names.setText("Shoes 1");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoesone = settings.getInt("shoesoneprice", 0);
				String shoesoneprice = String.valueOf(shoesone);
				if(shoesone==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							// As in the left branch, the index is read when the button is pressed,
							// so it matches the pair attached here.
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesoneprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							// Same rule as the left branch: the purchase goes through when cashh
							// is at least the price shown on the button.
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								editor.putInt("shoesoneprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Pressing right from pair 0 lands here (0 + 1 = 1) and enables the left arrow again.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg2";
				int resID1 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID1);
				names.setText("Shoes 2");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoestwo = settings.getInt("shoestwoprice", 0);
				String shoestwoprice = String.valueOf(shoestwo);
				if(shoestwo==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoestwoprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							if (cashh >= amountsent) {
								// Example: 40 coins and a price of 40 pass, leaving 0 coins and
								// pair 1 free from then on.
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								editor.putInt("shoestwoprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// From pair 1, right moves here (1 + 1 = 2) and shows "Shoes 3" with the "leg1"
			// drawable.
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg1";
				int resID2 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID2);
				names.setText("Shoes 3");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoesthree = settings.getInt("shoesthreeprice", 0);
				String shoesthreeprice = String.valueOf(shoesthree);
				if(shoesthree==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesthreeprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								// Clearing the key here has the same effect as in the left branch:
								// both arrows now see pair 2 as free.
								editor.putInt("shoesthreeprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Fourth pair reached going forward. The right arrow stays enabled because pairs 4 and
			// 5 follow.
			case 3:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg3";
				int resID3 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID3);
				names.setText("Shoes 4");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoesfour = settings.getInt("shoesfourprice", 0);
				String shoesfourprice = String.valueOf(shoesfour);
				if(shoesfour==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesfourprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							// A failed check writes nothing, so pressing buy again with the same
							// balance opens Coinout again.
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								editor.putInt("shoesfourprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// From pair 3, right moves here (3 + 1 = 4). The "shoesfiveprice" key decides between
			// the free and paid listeners.
			case 4:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "leg4";
				int resID4 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID4);
				names.setText("Shoes 5");
				 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoesfive = settings.getInt("shoesfiveprice", 0);
				String shoesfiveprice = String.valueOf(shoesfive);
				if(shoesfive==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoesfiveprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							if (cashh >= amountsent) {
								// Example: 500 coins and a price of 200 leave 300, written
								// together with index 4 and the cleared price.
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								editor.putInt("shoesfiveprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			// Right from pair 4 reaches the last pair and disables the right arrow, so
			// screennumber cannot pass 5 this way.
			case 5:
				left.setEnabled(true);
				right.setEnabled(false);
				ptag = "leg5";
				int resID5 = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				shoes.setImageResource(resID5);
				names.setText("Shoes 6");
			 
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int shoessix = settings.getInt("shoessixprice", 0);
				String shoessixprice = String.valueOf(shoessix);
				if(shoessix==0){
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							 
							// Writing content to Phone memory
							settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
							editor = settings.edit();
							sendingshoeno = String.valueOf(i);
							editor.putString("shoesNo", sendingshoeno);
							editor.commit();
							Intent myintent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(myintent);
							 
							
						}
					});
					
				}else{
					buy.setText(shoessixprice);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int i=screennumber;
							int amountsent = Integer.parseInt(buy.getText().toString());
							// The check and the deduction use the same cached cashh value, so the
							// saved balance is that value minus the price, never negative.
							if (cashh >= amountsent) {
								int newCash = cashh - amountsent;
								 
								// Writing content to Phone memory
								settings = PreferenceManager.getDefaultSharedPreferences(Shoes.this);
								editor = settings.edit();
								sendingshoeno = String.valueOf(i);
								editor.putString("shoesNo", sendingshoeno);
								editor.putInt("mymoney", newCash);
								// Once this commit runs, later visits to the last pair show "Try
								// Now" and attach the free listener.
								editor.putInt("shoessixprice", 0);
								editor.commit();
								Intent myintent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(myintent);

							}else{
								Intent myintent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(myintent);
							}
							
						}
					});
				}

				break;

			 

			// As in the left branch, an index outside 0 to 5 only opens Sample; no choice or
			// balance is saved.
			default:
				Intent myintent = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(myintent);
				break;
			}

		}
	}

}
