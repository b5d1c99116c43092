/*
 * Shows nine wallpapers one at a time as the layout background, lets the user step through them
 * with left and right arrows, and either buys the shown one with coins or, once its stored price
 * is zero, applies it without paying. onClick keeps the 0-based index screennumber in step with
 * the arrows: each press moves the index by one, redraws the background and caption, reads that
 * wallpaper's price from the default shared preferences and replaces the buy button's listener. A
 * paid purchase subtracts the price from the cached balance cashh, writes the new balance, zeroes
 * that wallpaper's price key and stores the index under "wallNo" before opening Sample; too few
 * coins open Coinout instead. onCreate has to run the left-arrow path once, so that the first
 * wallpaper is drawn and buy has a listener before any click.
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
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Activity that acts as the click listener for both arrow images. The buy button instead gets a
 * new anonymous listener each time the shown wallpaper changes, so its behaviour always matches
 * the current index and price.
 */
public class Wall extends Activity implements android.view.View.OnClickListener {
	/**
	 * Root layout whose background is swapped to the drawable of the wallpaper on screen.
	 */
	RelativeLayout wall;
	ImageView left, right;
	/**
	 * Drawable name built as "wall" plus the 1-based wallpaper number. For example, index 2 gives
	 * "wall3".
	 */
	String ptag;
	Button coins,buy;
	/**
	 * Raw "wallNo" preference read in onCreate; it is null when that key has never been written.
	 */
	String receivedwallNo = "0";
	/**
	 * Parsed form of receivedwallNo; it keeps its default 0 when parsing fails.
	 */
	int wallNo;
	/**
	 * 0-based index of the wallpaper on screen, kept between 0 and 8 by the arrows' enabled
	 * states. onClick changes it before switching on it, and every buy listener reads it at the
	 * moment buy is pressed.
	 */
	private int screennumber = 0;
	TextView names;
	/**
	 * Both are filled from getDefaultSharedPreferences. settings is fetched again before most
	 * reads and writes, and mycash is the one onResume reads the balance from.
	 */
	SharedPreferences settings,mycash;
	/**
	 * Shared by every buy listener; each listener takes a new editor from settings.edit() before
	 * writing.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Index written to "wallNo" as decimal text, such as "4" for the fifth wallpaper.
	 */
	String sendingwallno;
	String status;
	/**
	 * Set and loaded only inside startAdRequesting.
	 */
	private AdView adView;
	/**
	 * Coin balance as read from "mymoney" in onCreate and onResume.
	 */
	int cashh ;
	int index=0;
	ImageButton btnnext,btnprevious;


	MediaPlayer mp;
	int shirtno;
	int selected_pos;
 	

	/**
	 * Builds the screen, reads the stored balance and then shows the first wallpaper by sending a
	 * synthetic left-arrow click. The order matters, because onClick touches left, right, buy,
	 * names and wall, so all of them must be found before the final call.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The full-screen flag is set on the window before any content exists, so the layout is
		// measured without the status bar.
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		// Android requires window features to be requested before setContentView, so this call
		// must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wall);
		wall = (RelativeLayout) findViewById(R.id.mylayout);
		coins = (Button) findViewById(R.id.coins);
		// Sends one analytics event each time this screen is created, through the application
		// singleton.
		MyApplication.getInstance().trackEvent("Talking Micky","TM - Wallpaper"
				, "");
		
		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Returns null when no wallpaper index has been saved yet.
		receivedwallNo = settings.getString("wallNo", null);
		// Integer.parseInt throws NumberFormatException for null or non-numeric text. The catch
		// prints the trace and leaves wallNo at 0 instead of stopping the activity.
		try {
			wallNo = Integer.parseInt(receivedwallNo);
		} catch (NumberFormatException e) {
			e.printStackTrace(); 
		}
		
		
		
		left = (ImageView) findViewById(R.id.left);
		right = (ImageView) findViewById(R.id.right);
		buy = (Button)findViewById(R.id.buy);
		names = (TextView)findViewById(R.id.names);
		left.setOnClickListener(this);
		// Wallpaper 1 comes first, so at start there is nothing to the left.
		left.setEnabled(false);
		right.setOnClickListener(this);
		right.setEnabled(true);

		mycash = PreferenceManager.getDefaultSharedPreferences(this);
		// The balance defaults to 0 coins when "mymoney" has never been stored.
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));
		 
		settings = PreferenceManager.getDefaultSharedPreferences(this);
		// The first price shown comes from "walloneprice", wallpaper 1's own key. The left arrow's
		// case 0 then shows wallpaper 1, with "Try Now" for 0, and gives buy its listener.
		int price = settings.getInt("walloneprice", 0);
		String priceString=String.valueOf(price); 
		buy.setText(priceString);
		// Set to 1 because onClick decrements before it switches, so the call below lands on index
		// 0.
		screennumber = 1;
		onClick(left);
	}

	/**
	 * Runs after onCreate as well, so on first start the balance is read twice. mycash is assigned
	 * in onCreate, which always runs before this method.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The balance may have changed on a screen opened from here.
		cashh = mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));
	}
	/**
	 * Handles both arrows; any other view passes through with no effect. Each arrow first moves
	 * screennumber by one, then a case per index draws that wallpaper, sets its caption and
	 * installs the buy listener that fits its stored price.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.left) { 
			// The decrement happens before the switch, so the case number is the new index. From
			// index 3, a left press runs case 2 and shows "Wallpaper 3".
			screennumber--;
			switch (screennumber) {
			// First wallpaper: the left arrow is disabled here, so a disabled view stops the index
			// from going below 0.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				// Index 0 gives "wall1", which must exist as a drawable in this package.
				ptag = "wall" + (screennumber + 1);
				// getIdentifier returns 0 when no drawable has that name.
				int resID = getResources().getIdentifier(ptag, "drawable",
						 getPackageName());
				// Clearing first means that a missing drawable (resID 0) leaves no background
				// instead of the previous wallpaper.
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 1");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// A price of 0, which is also the default when the key was never written, marks a
				// wallpaper that can be applied without paying. Any other value is its cost in
				// coins.
				int oneprice = settings.getInt("walloneprice", 0);
				String stroneprice=String.valueOf(oneprice);
				// Shows the raw price, 0 included, as a short toast; only the index-0 cases do
				// this.
				Toast.makeText(getApplicationContext(), stroneprice, Toast.LENGTH_SHORT).show();
				// A non-zero price puts the number on buy, and the listener below parses it back
				// from that label.
				if(oneprice!=0){
				String priceString=String.valueOf(oneprice); 
				buy.setText(priceString);
				 
				// This replaces the listener left by the previously shown wallpaper, so a press
				// always acts on the wallpaper now on screen.
				buy.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// Read when buy is pressed, not when the listener was made. Because each
						// arrow press installs a new listener, this still equals the index the
						// listener was built for.
						int finalscreennumber=screennumber;
						
						// The cost is recovered from the button label set just above, so the label
						// and the charged amount cannot differ.
						String cashvalue = buy.getText().toString();
				int minuscash=Integer.parseInt(cashvalue);
				// Affordability is checked against cashh, read in onCreate or onResume. The
				// deduction written below goes to preferences and does not change this field.
				int presentcash=cashh;
						 // With cashh 500 and a price of 200 the check passes and 300 is stored.
						 // With cashh 150 it fails, Coinout opens and nothing is written.
						 if(presentcash>=minuscash){
				
				
					presentcash=presentcash-minuscash;
			 
					settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
					editor =settings.edit();
					sendingwallno=String.valueOf(finalscreennumber);
	    			// The applied index, the reduced balance and a zeroed price are saved in one
	    			// commit. On the next visit this wallpaper therefore shows "Try Now".
	    			editor.putString("wallNo",sendingwallno);
	    			editor.putInt("mymoney", presentcash);
	    			editor.putInt("walloneprice", 0);
	    			// commit writes synchronously and returns only after the update, so the values
	    			// are saved before Sample starts.
	    			editor.commit();
	    			// Sample opens after every successful purchase.
	    			Intent intent = new Intent(getApplicationContext(),Sample.class);
    				startActivity(intent);}
				else{
					// Nothing is written on this path, so the stored balance and price stay as
					// they were.
					Intent intent = new Intent(getApplicationContext(),Coinout.class);
					startActivity(intent);
				}
						
					
						
					
							
					}
				});
				}
				else{
					// Zero price: the label becomes text, and the listener installed below never
					// parses it.
					buy.setText("Try Now");
					// The label is 18sp.
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					// Applying a zero-price wallpaper only records its index; the balance and
					// price keys are left alone.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							// Captured when pressed, as in the paid listener. For index 0 it
							// writes "0" to "wallNo".
							int finalscreennumber=screennumber;
							 
						
								
						 
								settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
								editor =settings.edit();
								sendingwallno=String.valueOf(finalscreennumber);
				    			editor.putString("wallNo",sendingwallno);
				    			// commit makes sure "wallNo" is stored before Sample opens.
				    			editor.commit();
				    			Intent intent = new Intent(getApplicationContext(),Sample.class);
			    				startActivity(intent);}
							 
								 
								
						 
						});
				}
				break;

			// Indices 1 to 7 enable both arrows. Only the drawable name, caption and price key
			// differ between these cases.
			case 1:
				left.setEnabled(true);
			    right.setEnabled(true);
				// Index 1 gives "wall2". resID reuses the local declared in case 0, since all
				// cases share one switch scope.
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 2");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// Each wallpaper has its own price key; this one reads "walltwoprice".
				int twoprice = settings.getInt("walltwoprice", 0);
				if(twoprice!=0){
					String priceString=String.valueOf(twoprice); 
					buy.setText(priceString);
					
					// Paid path for index 1: it checks cashh, stores the balance, zeroes
					// "walltwoprice", saves "wallNo" as "1" and opens Sample, or opens Coinout
					// when coins run short.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					// For example, a label of "150" with cashh 150 passes, because the check is
					// greater-or-equal, and leaves a balance of 0.
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			// After this write, returning to index 1 reads 0 and shows "Try Now".
		    			editor.putInt("walltwoprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 1: it stores "1" under "wallNo" and opens Sample
						// without touching coins.
						buy.setOnClickListener(new OnClickListener() {
							

							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 2, shown as "Wallpaper 3", draws "wall3" and is priced under "wallthreeprice".
			case 2:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 3");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int threeprice = settings.getInt("wallthreeprice", 0);
				// Any non-zero value, even a negative one, takes the paid branch.
				if(threeprice!=0){
					String priceString=String.valueOf(threeprice); 
					buy.setText(priceString);
					
					// Paid path for index 2. It charges the label amount against cashh and zeroes
					// "wallthreeprice" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 1000 and price 300, this stores 700 and saves "wallNo"
							 // as "2".
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			// Zeroing this key is what turns the wallpaper into "Try Now" on later
		    			// visits.
		    			editor.putInt("wallthreeprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 2: only "wallNo" changes before Sample opens.
						buy.setOnClickListener(new OnClickListener() {
							

							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 3, shown as "Wallpaper 4", draws "wall4" and is priced under "wallfourprice".
			case 3:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 4");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int fourprice = settings.getInt("wallfourprice", 0);
				if(fourprice!=0){
					String priceString=String.valueOf(fourprice); 
					buy.setText(priceString);
					
					// Paid path for index 3. On success "wallNo" becomes "3" and "wallfourprice"
					// becomes 0.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 90 and price 100 this fails and Coinout opens, with
							 // nothing stored.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallfourprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 3: it records "3" under "wallNo" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 4, shown as "Wallpaper 5", draws "wall5" and is priced under "wallfiveprice".
			case 4:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 5");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int fiveprice = settings.getInt("wallfiveprice", 0);
				if(fiveprice!=0){
					String priceString=String.valueOf(fiveprice); 
					buy.setText(priceString);
					
					// Paid path for index 4. It zeroes "wallfiveprice" and stores "4" under
					// "wallNo" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 400 and price 400 the check passes and 0 coins are
							 // stored.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallfiveprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 4: it records "4" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 5, shown as "Wallpaper 6", draws "wall6" and is priced under "wallsixprice".
			case 5:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 6");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int sixprice = settings.getInt("wallsixprice", 0);
				if(sixprice!=0){
					String priceString=String.valueOf(sixprice); 
					buy.setText(priceString);
					
					// Paid path for index 5. On success it writes the reduced balance,
					// "wallsixprice" = 0 and "wallNo" = "5".
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 250 and price 200 this stores 50.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallsixprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 5: it records "5" under "wallNo".
						buy.setOnClickListener(new OnClickListener() {
							

							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 6, shown as "Wallpaper 7", draws "wall7" and is priced under "wallsevenprice".
			case 6:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 7");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int sevenprice = settings.getInt("wallsevenprice", 0);
				if(sevenprice!=0){
					String priceString=String.valueOf(sevenprice); 
					buy.setText(priceString);
					
					// Paid path for index 6. It zeroes "wallsevenprice" and saves "6" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 0, as on a first run, any non-zero price fails here and
							 // Coinout opens.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallsevenprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 6: it records "6" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 7, shown as "Wallpaper 8", draws "wall8" and is priced under "walleightprice".
			// It is the last case with both arrows enabled.
			case 7:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 8");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int eightprice = settings.getInt("walleightprice", 0);
				if(eightprice!=0){
					String priceString=String.valueOf(eightprice); 
					buy.setText(priceString);
					
					// Paid path for index 7. It zeroes "walleightprice" and stores "7" under
					// "wallNo" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 800 and price 500 this stores 300.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("walleightprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 7: it records "7" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;
			// Reached from the left arrow only when the index becomes 8, and the right arrow is
			// turned off here.
			case 8:
				left.setEnabled(true);
			    right.setEnabled(false);
				// Index 8 gives "wall9" and the caption "Wallpaper 9".
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 9");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int nineprice = settings.getInt("wallsixprice", 0);
				if(nineprice!=0){
					String priceString=String.valueOf(nineprice); 
					buy.setText(priceString);
					
					// Paid path for index 8. On success it stores "8" under "wallNo" and writes
					// the reduced balance and a zero price.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 600 and price 600 this passes and stores 0.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallnineprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 8: it records "8" under "wallNo" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;
			// Any index outside 0 to 8 opens Sample with nothing written and the screen unchanged.
			default:
				Intent intent = new Intent(getApplicationContext(),Sample.class);
				startActivity(intent);
				break;

			}
		}
		

		else if (v.getId() == R.id.right) {
			// The increment happens before the switch. From index 0, a right press runs case 1 and
			// shows "Wallpaper 2".
			screennumber++;
			switch (screennumber) {
			// Same drawing, toast and listener steps as the left arrow's index-0 case, and the
			// left arrow is disabled again.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				int resID = getResources().getIdentifier(ptag, "drawable",
						 getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 1");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// Reads "walloneprice", defaulting to 0 when it was never stored.
				int oneprice = settings.getInt("walloneprice", 0);
				String stroneprice=String.valueOf(oneprice);
				// Toast of the raw price, shown only for index 0.
				Toast.makeText(getApplicationContext(), stroneprice, Toast.LENGTH_SHORT).show();
				if(oneprice!=0){
				String priceString=String.valueOf(oneprice); 
				buy.setText(priceString);
				
				// Paid path for index 0. It zeroes "walloneprice" and saves "0" under "wallNo" on
				// success.
				buy.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						int finalscreennumber=screennumber;
						
						String cashvalue = buy.getText().toString();
				int minuscash=Integer.parseInt(cashvalue);
				int presentcash=cashh;
						 // Uses the balance read in onCreate or onResume.
						 if(presentcash>=minuscash){
				
				
					// For example, cashh 300 and price 120 leave 180 to be stored.
					presentcash=presentcash-minuscash;
			 
					settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
					editor =settings.edit();
					sendingwallno=String.valueOf(finalscreennumber);
	    			editor.putString("wallNo",sendingwallno);
	    			editor.putInt("mymoney", presentcash);
	    			editor.putInt("walloneprice", 0);
	    			editor.commit();
	    			Intent intent = new Intent(getApplicationContext(),Sample.class);
    				startActivity(intent);}
				else{
					Intent intent = new Intent(getApplicationContext(),Coinout.class);
					startActivity(intent);
				}
						
					
						
					
							
					}
				});
				}
				else{
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					// Free path for index 0: it records "0" and opens Sample.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							 
						
								
						 
								settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
								editor =settings.edit();
								sendingwallno=String.valueOf(finalscreennumber);
				    			editor.putString("wallNo",sendingwallno);
				    			editor.commit();
				    			Intent intent = new Intent(getApplicationContext(),Sample.class);
			    				startActivity(intent);}
							 
								 
								
						 
						});
				}
				break;

			// Index 1 reached by moving right from index 0; it enables the left arrow again.
			case 1:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 2");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int twoprice = settings.getInt("walltwoprice", 0);
				if(twoprice!=0){
					String priceString=String.valueOf(twoprice); 
					buy.setText(priceString);
					
					// Paid path for index 1. It zeroes "walltwoprice" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 100 and price 120 this fails and Coinout opens.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("walltwoprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 1: it records "1" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 2 reached by moving right; it draws "wall3".
			case 2:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 3");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int threeprice = settings.getInt("wallthreeprice", 0);
				if(threeprice!=0){
					String priceString=String.valueOf(threeprice); 
					buy.setText(priceString);
					
					// Paid path for index 2. It zeroes "wallthreeprice" and stores "2" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 350 and price 300 this stores 50.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallthreeprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 2: it records "2" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 3 reached by moving right; it draws "wall4".
			case 3:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 4");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int fourprice = settings.getInt("wallfourprice", 0);
				if(fourprice!=0){
					String priceString=String.valueOf(fourprice); 
					buy.setText(priceString);
					
					// Paid path for index 3. It zeroes "wallfourprice" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 1000 and price 1 this stores 999.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallfourprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 3: it records "3" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 4 reached by moving right; it draws "wall5".
			case 4:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 5");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int fiveprice = settings.getInt("wallfiveprice", 0);
				if(fiveprice!=0){
					String priceString=String.valueOf(fiveprice); 
					buy.setText(priceString);
					
					// Paid path for index 4. It zeroes "wallfiveprice" and saves "4" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 499 and price 500 this fails by one coin, and Coinout
							 // opens.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallfiveprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 4: it records "4" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 5 reached by moving right; it draws "wall6" and reads "wallsixprice".
			case 5:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 6");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int sixprice = settings.getInt("wallsixprice", 0);
				if(sixprice!=0){
					String priceString=String.valueOf(sixprice); 
					buy.setText(priceString);
					
					// Paid path for index 5. It zeroes "wallsixprice" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 720 and price 200 this stores 520.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallsixprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 5: it records "5" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 6 reached by moving right; it draws "wall7".
			case 6:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 7");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int sevenprice = settings.getInt("wallsevenprice", 0);
				if(sevenprice!=0){
					String priceString=String.valueOf(sevenprice); 
					buy.setText(priceString);
					
					// Paid path for index 6. It zeroes "wallsevenprice" and saves "6" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 60 and price 60 this passes and stores 0.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallsevenprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 6: it records "6" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							

							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;

			// Index 7 reached by moving right; it draws "wall8" and keeps both arrows enabled.
			case 7:
				left.setEnabled(true);
			    right.setEnabled(true);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 8");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				int eightprice = settings.getInt("walleightprice", 0);
				if(eightprice!=0){
					String priceString=String.valueOf(eightprice); 
					buy.setText(priceString);
					
					// Paid path for index 7. It zeroes "walleightprice" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 900 and price 450 this stores 450.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("walleightprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 7: it records "7" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;
			// Final index: the right arrow is disabled, so further right presses are not delivered
			// until a left press enables it again.
			case 8:
				left.setEnabled(true);
			    right.setEnabled(false);
				ptag = "wall" + (screennumber + 1);
				resID = getResources().getIdentifier(ptag, "drawable",
						getPackageName());
				wall.setBackgroundResource(0);
				wall.setBackgroundResource(resID);
				names.setText("Wallpaper 9");
				settings = PreferenceManager.getDefaultSharedPreferences(this);
				// Reads "wallnineprice", defaulting to 0 when it was never stored.
				int nineprice = settings.getInt("wallnineprice", 0);
				if(nineprice!=0){
					String priceString=String.valueOf(nineprice); 
					buy.setText(priceString);
					
					// Paid path for index 8. It zeroes "wallnineprice" and saves "8" under
					// "wallNo" on success.
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int finalscreennumber=screennumber;
							
							String cashvalue = buy.getText().toString();
					int minuscash=Integer.parseInt(cashvalue);
					int presentcash=cashh;
							 // With cashh 1200 and price 1000 this stores 200.
							 if(presentcash>=minuscash){
					
					
						presentcash=presentcash-minuscash;
				 
						settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
						editor =settings.edit();
						sendingwallno=String.valueOf(finalscreennumber);
		    			editor.putString("wallNo",sendingwallno);
		    			editor.putInt("mymoney", presentcash);
		    			editor.putInt("wallnineprice", 0);
		    			editor.commit();
		    			Intent intent = new Intent(getApplicationContext(),Sample.class);
	    				startActivity(intent);}
					else{
						Intent intent = new Intent(getApplicationContext(),Coinout.class);
						startActivity(intent);
					}
							
						
							
						
								
						}
					});
					}
					else{
						buy.setText("Try Now");
						buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						// Free path for index 8: it records "8" and opens Sample.
						buy.setOnClickListener(new OnClickListener() {
							
							
							@Override
							public void onClick(View v) {
								
								int finalscreennumber=screennumber;
								 
							
									
							 
									settings = PreferenceManager.getDefaultSharedPreferences(Wall.this);
									editor =settings.edit();
									sendingwallno=String.valueOf(finalscreennumber);
					    			editor.putString("wallNo",sendingwallno);
					    			editor.commit();
					    			Intent intent = new Intent(getApplicationContext(),Sample.class);
				    				startActivity(intent);}
								 
									 
									
							 
							});
					}
				break;
			// As on the left side, an index outside 0 to 8 only opens Sample.
			default:
				
				Intent intent = new Intent(getApplicationContext(),Sample.class);
				startActivity(intent);
				break;

			}
		}
	}

	

	/**
	 * Finds the AdView in the inflated layout and starts loading a default ad request into it.
	 * setContentView must have run first, so that the view can be found.
	 */
	private void startAdRequesting() {
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}
	
	
}
