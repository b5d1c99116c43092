/*
 * Shows seven shorts one at a time, lets the user step through them with two arrows, and lets them
 * pick or buy the one on screen. The field screennumber holds the index from 0 to 6. Each arrow
 * step to one of those indexes reloads the image, the name and that short's price from the default
 * SharedPreferences, then puts a new listener on the buy button. A nonzero price makes the button
 * a purchase that checks the coin balance in cashh, and a zero price makes it a free try. Either
 * way the index is saved as a string under shortNo and Sample opens, while a balance below the
 * price opens Coinout instead. onCreate needs screennumber at 1 before its own call to
 * onClick(left), so that the first short is shown.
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
 * Acts as its own listener for the two arrows, and onClick tells them apart by view id. The buy
 * button is not handled here: it gets a new anonymous listener each time a short is shown.
 */
public class Shorts  extends Activity implements View.OnClickListener  {

	/**
	 * Holds the same default preferences store as settings. The balance written through settings'
	 * editor under mymoney is therefore what this field reads back.
	 */
	SharedPreferences mycash;
	/**
	 * The coin balance as last read from mymoney. The purchase listeners compare against it and
	 * subtract from it, so it is only as current as the last onCreate or onResume.
	 */
	int cashh;
	/**
	 * coins shows the balance. buy shows either a price or "Try Now", and in the purchase case its
	 * text is parsed back into the price.
	 */
	Button coins,buy;
	/**
	 * Drawable name of the short on screen, turned into a resource id at runtime by getIdentifier.
	 */
	String ptag;
	MediaPlayer mp;
	ImageView shorts;
	/**
	 * The raw string stored under shortNo. It is null when that key has never been written.
	 */
	String receivedshortNo="0";
	ImageButton btnnext,btnprevious;
	/**
	 * Index of the short on screen, kept within 0 to 6 as long as only the arrows change it. The
	 * buy listeners read it when they are clicked, not when they are bound.
	 */
	private int screennumber=0;
	int i=0;
	/**
	 * The parsed form of receivedshortNo. It stays 0 when parsing fails.
	 */
	int shortNo;
	int selected_pos;
	private AdView adView;
	/**
	 * The index a purchase listener is about to save, taken from screennumber at click time.
	 */
	int shortno;
	/**
	 * Reassigned to the same default store in many places, and a new editor is taken from it for
	 * each save.
	 */
	SharedPreferences settings ;
	SharedPreferences.Editor editor;
	/**
	 * The string form of the index that is written under the key shortNo.
	 */
	String sendingshortsno,status;
	/**
	 * The arrow views. They are disabled at the ends of the range, so clicks alone cannot move
	 * screennumber below 0 or above 6.
	 */
	ImageView left,right;
	TextView names;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Fullscreen flags and the no-title request come before setContentView, because a window
		// feature must be requested before content is added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
		setContentView(R.layout.shorts);
		// The view lookups only work after setContentView has inflated R.layout.shorts.
		shorts = (ImageView)findViewById(R.id.shorts);
		
		coins =(Button)findViewById(R.id.coins);
		
		// Sends one tracking event each time the screen is created, with an empty third argument.
		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Shorts", "");		
        
		//receive shorts position from shared preferences
	
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Passing null as the default means a missing key yields null.
        receivedshortNo = settings.getString("shortNo", null);
        
      
        // Integer.parseInt throws NumberFormatException for null or for non-numeric text. The
        // catch below absorbs it and leaves shortNo at 0.
        try {
            shortNo = Integer.parseInt(receivedshortNo);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        
        left=(ImageView)findViewById(R.id.left);
		right=(ImageView)findViewById(R.id.right);
		buy=(Button)findViewById(R.id.buy);
		// The TextView with id shirtnames shows the display name of each short.
		names=(TextView)findViewById(R.id.shirtnames);
        
    	left.setOnClickListener(this);
    	// Starts with left disabled because the first short shown is index 0, and nothing lies
    	// below it.
    	left.setEnabled(false);
    	right.setOnClickListener(this);
    	right.setEnabled(true);	
		
		 // Reads the same store as settings, so the balance and the prices come from one place.
		 mycash = PreferenceManager.getDefaultSharedPreferences(this);
		 // The balance is read here and again in onResume. The purchase listeners compare prices
		 // against this value.
		 cashh=mycash.getInt("mymoney", 0);
		 // Shows the balance as plain digits, for example 120 becomes "120".
		 coins.setText(String.valueOf(cashh));
	        
		// Refetches the default store before the first price is read.
		Shorts.this.settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
		 // A stored price of 0, which is also the default for a missing key, marks a short as free
		 // to select, and the buy button becomes "Try Now". Any other value is the coin cost, and
		 // it is zeroed after a purchase. The left arrow's case 0 then shows the first short with
		 // that label and its buy listener.
		 String valu = String.valueOf(Shorts.this.settings.getInt("shortoneprice", 0));
		 // This text is overwritten right away by case 0 in the call below, which sets either the
		 // price or "Try Now".
		 buy.setText(valu);
		 // Set to 1 so that the decrement in onClick(left) lands on 0 and case 0 runs: 1 - 1 = 0,
		 // which shows short1. A start of 0 would drop to -1, hit the default branch and open
		 // Sample.
		 screennumber = 1;
		 // Calls the arrow handler directly to draw the first short, load its price and bind the
		 // buy button, with no user click involved.
		 onClick(left);
				
	}

	@Override
	protected void onResume() {
		// super.onResume runs first, as Activity requires, before the balance is refreshed.
		super.onResume();
		// The balance may have changed on a screen opened from here.
		cashh=mycash.getInt("mymoney", 0);
		// Refreshes the balance shown after returning from Sample or Coinout. The price text and
		// the buy listener are left as they were.
		coins.setText(String.valueOf(cashh));
	}
	
	//click listeners
	@Override
	public void onClick(View v) {
		// Left arrow: the index goes down by one before the switch. For example, from 3 it becomes
		// 2 and shows shorts3.
		if(v.getId()==R.id.left)
		{
			screennumber--;
			// Each case from 0 to 6 sets the arrow states, the image, the name and the price key
			// for its own short, then rebinds buy.
			switch (screennumber){
			case 0:
				{
					// At index 0 the left arrow is disabled, so the index cannot go to -1 by a
					// click.
					left.setEnabled(false);
					right.setEnabled(true);	
					// The first drawable name is short1 without the trailing s that shorts2 to
					// shorts7 have. getIdentifier needs the exact name and returns 0 when none
					// matches.
					ptag = "short1";
			        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
			        // Swaps the image in place. The activity stays open while the user browses.
			        shorts.setImageResource(resID);	
			        names.setText("Green Boy");
			        
			        settings = PreferenceManager.getDefaultSharedPreferences(this);
			        // A missing key reads as 0, so a short with no stored price is treated as free
			        // to try.
			        int values = settings.getInt("shortoneprice", 0);
			        String valu = String.valueOf(values);
			        // A nonzero stored value is the coin cost, and it turns buy into a purchase
			        // button.
			        if(values!=0)
			        {
			        	valu = String.valueOf(values);
			        	// The price goes into the button text, which the listener below parses
			        	// back into an int.
			        	buy.setText(valu);

			          	// setOnClickListener keeps only the latest listener, so this replaces
			          	// whatever the previous short had bound.
			          	buy.setOnClickListener(new OnClickListener() {
			        		  @Override
			        		  public void onClick(View v) {
			        			  
			        			  // Read at click time. Because buy is rebound on every arrow
			        			  // step, this value matches the short that is on screen.
			        			  shortno=screennumber;
			        			  // The text was just set from String.valueOf(values), so it
			        			  // parses back to the same number, for example "50" becomes 50.
			        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
			        				  // An exact balance is enough. With cashh 50 and price 50 the
			        				  // purchase goes through and leaves 0.
			        				  if(cashh>=purchaseprice)
			        				  { 
			        					 shortno=screennumber;
			        				    	// The new balance, for example 120 - 50 = 70.
			        				    	int result=cashh-purchaseprice;
			        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        				       	// One editor writes the index, the balance and the
			        				       	// zeroed price, and commit saves all three together
			        				       	// and synchronously.
			        				       	editor = settings.edit();
			        				    		sendingshortsno = String.valueOf(shortno);
			        				        	editor.putString("shortNo", sendingshortsno);
			        				        	editor.putInt("mymoney", result);
			        				        	// After the price is zeroed, the next visit to this
			        				        	// short shows "Try Now" and the free listener.
			        				        	editor.putInt("shortoneprice", 0);
			        				        	editor.commit();  
			        				        	
			        				        	// Starts only after commit has returned, so the new
			        				        	// values are already stored when Sample opens.
			        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
			        				          	startActivity(i);
			        				  }
			        				  else
			        				  {
			        					  
			        						// Nothing is written in this branch. The balance and
			        						// the price stay unchanged, and only Coinout is
			        						// opened.
			        						Intent i = new Intent(getApplicationContext(),Coinout.class);
			    				          	startActivity(i);	  
			        					  
			        				  }
			        		
			        		  }

			        		});
			        	
			        	}
			        
			        else {
			        	
			        	// The free case shows a label in place of a number, and no price is parsed
			        	// here.
			        	buy.setText("Try Now");
			        	// Sets the label size to 18sp.
			        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			       	// The free listener saves only the index. The balance and the price keys are
			       	// left alone.
			       	buy.setOnClickListener(new OnClickListener() {	        			  
			        			  @Override
			        			  public void onClick(View v) {
			        				  
			        			
			        				  // Taken from screennumber at click time, like the purchase
			        				  // case.
			        				  int current=screennumber;
			        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        			       	editor = settings.edit();
			        			        		sendingshortsno = String.valueOf(current);
			        			        	editor.putString("shortNo", sendingshortsno);
			        			        	// commit finishes before Sample starts, so the chosen
			        			        	// index is already saved.
			        			        	editor.commit();
			        			        	
			        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
				        				          	startActivity(i);
			        				
			        			  }  
						});
			        }
				}
				break;
			
			// Index 1: a middle position, so both arrows stay enabled. The price key is
			// shorttwoprice.
			case 1:
				{
				
					left.setEnabled(true);
					right.setEnabled(true);
					
					ptag = "shorts2";
			        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
			        shorts.setImageResource(resID);
			        // The name shown for index 1 with drawable shorts2.
			        names.setText("Orange spoter");
					
			        settings = PreferenceManager.getDefaultSharedPreferences(this);
			        int values = settings.getInt("shorttwoprice", 0);
			        String valu = String.valueOf(values);
			        if(values!=0)
			        {
			        	valu = String.valueOf(values);
			        	// Shows the stored cost for the second short.
			        	buy.setText(valu);

			          	buy.setOnClickListener(new OnClickListener() {
			        		  @Override
			        		  public void onClick(View v) {
			        			  
			        			  shortno=screennumber;
			        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
			        				  if(cashh>=purchaseprice)
			        				  { 
			        					 shortno=screennumber;
			        				    	int result=cashh-purchaseprice;
			        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        				       	editor = settings.edit();
			        				   
			        				    	sendingshortsno = String.valueOf(shortno);
			        				        	editor.putString("shortNo", sendingshortsno);
			        				        	editor.putInt("mymoney", result);
			        				        	// Zeroes the second short's price, so later visits
			        				        	// to index 1 offer "Try Now".
			        				        	editor.putInt("shorttwoprice", 0);
			        				        	editor.commit();  
			        				        	
			        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
			        				          	startActivity(i);
			        				  }
			        				  else
			        				  {
			        					  
			        						// A balance below the price opens Coinout for index 1
			        						// as well, and nothing is saved.
			        						Intent i = new Intent(getApplicationContext(),Coinout.class);
			    				          	startActivity(i);	  
			        					  
			        				  }
			        		
			        		  }

			        		});
			        	
			        	}
			        
			        else {
			        	
			        	// shorttwoprice is 0 here, because it was never set or was zeroed by a
			        	// purchase.
			        	buy.setText("Try Now");
			        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			       	buy.setOnClickListener(new OnClickListener() {	        			  
			        			  @Override
			        			  public void onClick(View v) {
			        				  
			        			
			        				  int current=screennumber;
			        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        			       	editor = settings.edit();
			        			       
			        			
			        			        		sendingshortsno = String.valueOf(current);
			        			        	editor.putString("shortNo", sendingshortsno);
			        			        	editor.commit();
			        			        	
			        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
				        				          	startActivity(i);
			        				
			        			  }  
						});
			        }
				}
				break;

		
			// Index 2 uses drawable shorts3 and price key shortthreeprice.
			case 2:
			{
			
				left.setEnabled(true);
				right.setEnabled(true);
				
				ptag = "shorts3";
		        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
		        shorts.setImageResource(resID);
		        
		        names.setText("Blood Red");

		        settings = PreferenceManager.getDefaultSharedPreferences(this);
		        // Reads the third short's price. A missing key reads as 0, which means free.
		        int values = settings.getInt("shortthreeprice", 0);
		        String valu = String.valueOf(values);
		        if(values!=0)
		        {
		        	valu = String.valueOf(values);
		        	buy.setText(valu);

		          	buy.setOnClickListener(new OnClickListener() {
		        		  @Override
		        		  public void onClick(View v) {
		        			  
		        			  shortno=screennumber;
		        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
		        				  // Compares against the balance read at creation or resume, for
		        				  // example 80 against 100 allows the purchase.
		        				  if(cashh>=purchaseprice)
		        				  { 
		        					 shortno=screennumber;
		        				    	int result=cashh-purchaseprice;
		        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
		        				       	editor = settings.edit();
		        				   
		        				    	sendingshortsno = String.valueOf(shortno);
		        				        	editor.putString("shortNo", sendingshortsno);
		        				        	editor.putInt("mymoney", result);
		        				        	// Clears the third short's price after a successful
		        				        	// purchase.
		        				        	editor.putInt("shortthreeprice", 0);
		        				        	editor.commit();  
		        				        	
		        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
		        				          	startActivity(i);
		        				  }
		        				  else
		        				  {
		        					  
		        						Intent i = new Intent(getApplicationContext(),Coinout.class);
		    				          	startActivity(i);	  
		        					  
		        				  }
		        		
		        		  }

		        		});
		        	
		        	}
		        
		        else {
		        	
		        	// The free branch for index 2.
		        	buy.setText("Try Now");
		        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		       	buy.setOnClickListener(new OnClickListener() {	        			  
		        			  @Override
		        			  public void onClick(View v) {
		        				  
		        			
		        				  int current=screennumber;
		        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
		        			       	editor = settings.edit();
		        			       
		        			
		        			        		sendingshortsno = String.valueOf(current);
		        			        	editor.putString("shortNo", sendingshortsno);
		        			        	editor.commit();
		        			        	
		        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
			        				          	startActivity(i);
		        				
		        			  }  
					});
		        }
			}
			break;
		// Index 3 uses drawable shorts4 and price key shortfourprice, and both arrows stay
		// enabled.
		case 3:
		{
	
		left.setEnabled(true);
		right.setEnabled(true);
		
		ptag = "shorts4";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
        names.setText("Greeny Boy");
		
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The fourth short's stored cost, or 0 when it is free or the key is missing.
        int values = settings.getInt("shortfourprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	// Subtracts from cashh, for example 200 - 150 = 50, and stores the
        				    	// result under mymoney.
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Clears the fourth short's price after a purchase.
        				        	editor.putInt("shortfourprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        					  		Intent i = new Intent(getApplicationContext(),Coinout.class);
        					  		startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	// "Try Now" for index 3 when its price is 0.
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       		buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;
		// Index 4 uses drawable shorts5 and price key shortfiveprice.
		case 4:
		{
		
		left.setEnabled(true);
		right.setEnabled(true);
		
		ptag = "shorts5";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
        names.setText("Blues Skies");
        
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A value of 0 here selects the free branch below.
        int values = settings.getInt("shortfiveprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Marks the fifth short as owned by zeroing its price.
        				        	editor.putInt("shortfiveprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        						// Coinout opens when cashh is below the parsed price, for example
        						// 30 against 60.
        						Intent i = new Intent(getApplicationContext(),Coinout.class);
    				          	startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	// The free branch for index 4.
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       	buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;
		// Index 5 uses drawable shorts6 and price key shortsixprice.
		case 5:
		{
		
		left.setEnabled(true);
		right.setEnabled(true);
		ptag = "shorts6";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
        names.setText("Asher Boy");
        
        
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the sixth short's price.
        int values = settings.getInt("shortsixprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Clears the sixth short's price after it is bought.
        				        	editor.putInt("shortsixprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        						Intent i = new Intent(getApplicationContext(),Coinout.class);
    				          	startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	// "Try Now" for index 5.
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       	buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;
		// Index 6 is the last short, so the right arrow is disabled here and the index cannot
		// reach 7 by a click.
		case 6:
		{
		
		left.setEnabled(true);
		// Disabling right at this end is what keeps the right branch's default case out of reach
		// by clicks.
		right.setEnabled(false);
		
		ptag = "shorts7";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
		 names.setText("Navy Green");
		 
		 
		   settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The seventh short's price key is shortsevenprice.
        int values = settings.getInt("shortsevenprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Clears the seventh short's price after a purchase.
        				        	editor.putInt("shortsevenprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        						Intent i = new Intent(getApplicationContext(),Coinout.class);
    				          	startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	// The free branch for the last short.
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       	buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;

			// Reached only when the decrement leaves 0 to 6, for example when the index starts at
			// 0 and becomes -1. It opens Sample without saving an index or changing the image.
			default:
				Intent i = new Intent(getApplicationContext(),Sample.class);
				startActivity(i);
				break;
			}
		}
				
	else
		if(v.getId()==R.id.right)
		{
			// Right arrow: the index goes up by one before the switch. For example, from 0 it
			// becomes 1 and shows shorts2. The cases repeat the left branch's work for the same
			// indexes.
			screennumber++;
			switch (screennumber){
			// Reachable here only if screennumber was -1 before the increment.
			case 0:
				{
					left.setEnabled(false);
					right.setEnabled(true);	
					ptag = "short1";
			        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
			        shorts.setImageResource(resID);	
			        names.setText("Green Boy");
			        
			        settings = PreferenceManager.getDefaultSharedPreferences(this);
			        // Same key as the left branch's case 0, so both directions show the same price
			        // for short1.
			        int values = settings.getInt("shortoneprice", 0);
			        String valu = String.valueOf(values);
			        if(values!=0)
			        {
			        	valu = String.valueOf(values);
			        	buy.setText(valu);

			          	buy.setOnClickListener(new OnClickListener() {
			        		  @Override
			        		  public void onClick(View v) {
			        			  
			        			  shortno=screennumber;
			        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
			        				  if(cashh>=purchaseprice)
			        				  { 
			        					 shortno=screennumber;
			        				    	int result=cashh-purchaseprice;
			        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        				       	editor = settings.edit();
			        				    		sendingshortsno = String.valueOf(shortno);
			        				        	editor.putString("shortNo", sendingshortsno);
			        				        	editor.putInt("mymoney", result);
			        				        	// Zeroes the first short's price, just as the left
			        				        	// branch does.
			        				        	editor.putInt("shortoneprice", 0);
			        				        	editor.commit();  
			        				        	
			        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
			        				          	startActivity(i);
			        				  }
			        				  else
			        				  {
			        					  
			        						Intent i = new Intent(getApplicationContext(),Coinout.class);
			    				          	startActivity(i);	  
			        					  
			        				  }
			        		
			        		  }

			        		});
			        	
			        	}
			        
			        else {
			        	
			        	buy.setText("Try Now");
			        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			       	buy.setOnClickListener(new OnClickListener() {	        			  
			        			  @Override
			        			  public void onClick(View v) {
			        				  
			        			
			        				  int current=screennumber;
			        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        			       	editor = settings.edit();
			        			       
			        			
			        			        		sendingshortsno = String.valueOf(current);
			        			        	editor.putString("shortNo", sendingshortsno);
			        			        	editor.commit();
			        			        	
			        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
				        				          	startActivity(i);
			        				
			        			  }  
						});
			        }
				}
				break;
			
			// Index 1 reached by moving right from 0.
			case 1:
				{
				
					left.setEnabled(true);
					right.setEnabled(true);
					
					ptag = "shorts2";
			        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
			        shorts.setImageResource(resID);
			        names.setText("Orange spoter");
					
			        settings = PreferenceManager.getDefaultSharedPreferences(this);
			        // Reads shorttwoprice again on each visit, so a purchase made earlier shows up
			        // as "Try Now".
			        int values = settings.getInt("shorttwoprice", 0);
			        String valu = String.valueOf(values);
			        if(values!=0)
			        {
			        	valu = String.valueOf(values);
			        	buy.setText(valu);

			          	buy.setOnClickListener(new OnClickListener() {
			        		  @Override
			        		  public void onClick(View v) {
			        			  
			        			  shortno=screennumber;
			        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
			        				  if(cashh>=purchaseprice)
			        				  { 
			        					 shortno=screennumber;
			        				    	int result=cashh-purchaseprice;
			        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        				       	editor = settings.edit();
			        				   
			        				    	sendingshortsno = String.valueOf(shortno);
			        				        	editor.putString("shortNo", sendingshortsno);
			        				        	editor.putInt("mymoney", result);
			        				        	// Clears the second short's price after a purchase.
			        				        	editor.putInt("shorttwoprice", 0);
			        				        	editor.commit();  
			        				        	
			        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
			        				          	startActivity(i);
			        				  }
			        				  else
			        				  {
			        					  
			        						Intent i = new Intent(getApplicationContext(),Coinout.class);
			    				          	startActivity(i);	  
			        					  
			        				  }
			        		
			        		  }

			        		});
			        	
			        	}
			        
			        else {
			        	
			        	buy.setText("Try Now");
			        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			       	buy.setOnClickListener(new OnClickListener() {	        			  
			        			  @Override
			        			  public void onClick(View v) {
			        				  
			        			
			        				  int current=screennumber;
			        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
			        			       	editor = settings.edit();
			        			       
			        			
			        			        		sendingshortsno = String.valueOf(current);
			        			        	editor.putString("shortNo", sendingshortsno);
			        			        	editor.commit();
			        			        	
			        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
				        				          	startActivity(i);
			        				
			        			  }  
						});
			        }
				}
				break;

		
			// Index 2 reached from the right arrow. It uses shortthreeprice and drawable shorts3.
			case 2:
			{
			
				left.setEnabled(true);
				right.setEnabled(true);
				
				ptag = "shorts3";
		        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
		        shorts.setImageResource(resID);
		        
		        names.setText("Blood Red");

		        settings = PreferenceManager.getDefaultSharedPreferences(this);
		        int values = settings.getInt("shortthreeprice", 0);
		        String valu = String.valueOf(values);
		        if(values!=0)
		        {
		        	valu = String.valueOf(values);
		        	buy.setText(valu);

		          	buy.setOnClickListener(new OnClickListener() {
		        		  @Override
		        		  public void onClick(View v) {
		        			  
		        			  shortno=screennumber;
		        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
		        				  if(cashh>=purchaseprice)
		        				  { 
		        					 shortno=screennumber;
		        				    	int result=cashh-purchaseprice;
		        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
		        				       	editor = settings.edit();
		        				   
		        				    	sendingshortsno = String.valueOf(shortno);
		        				        	editor.putString("shortNo", sendingshortsno);
		        				        	editor.putInt("mymoney", result);
		        				        	// Clears the third short's price after a purchase.
		        				        	editor.putInt("shortthreeprice", 0);
		        				        	editor.commit();  
		        				        	
		        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
		        				          	startActivity(i);
		        				  }
		        				  else
		        				  {
		        					  
		        						Intent i = new Intent(getApplicationContext(),Coinout.class);
		    				          	startActivity(i);	  
		        					  
		        				  }
		        		
		        		  }

		        		});
		        	
		        	}
		        
		        else {
		        	
		        	buy.setText("Try Now");
		        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		       	buy.setOnClickListener(new OnClickListener() {	        			  
		        			  @Override
		        			  public void onClick(View v) {
		        				  
		        			
		        				  int current=screennumber;
		        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
		        			       	editor = settings.edit();
		        			       
		        			
		        			        		sendingshortsno = String.valueOf(current);
		        			        	editor.putString("shortNo", sendingshortsno);
		        			        	editor.commit();
		        			        	
		        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
			        				          	startActivity(i);
		        				
		        			  }  
					});
		        }
			}
			break;
		// Index 3 reached from the right arrow. It uses shortfourprice.
		case 3:
		{
	
		left.setEnabled(true);
		right.setEnabled(true);
		
		ptag = "shorts4";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
        names.setText("Greeny Boy");
		
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        int values = settings.getInt("shortfourprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Clears the fourth short's price after a purchase.
        				        	editor.putInt("shortfourprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        					  		Intent i = new Intent(getApplicationContext(),Coinout.class);
        					  		startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       		buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;
		// Index 4 reached from the right arrow. It uses shortfiveprice.
		case 4:
		{
		
		left.setEnabled(true);
		right.setEnabled(true);
		
		ptag = "shorts5";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
        names.setText("Blues Skies");
        
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        int values = settings.getInt("shortfiveprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Clears the fifth short's price after a purchase.
        				        	editor.putInt("shortfiveprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        						Intent i = new Intent(getApplicationContext(),Coinout.class);
    				          	startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       	buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;
		// Index 5 reached from the right arrow. It uses shortsixprice.
		case 5:
		{
		
		left.setEnabled(true);
		right.setEnabled(true);
		ptag = "shorts6";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
        names.setText("Asher Boy");
        
        
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        int values = settings.getInt("shortsixprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Clears the sixth short's price after a purchase.
        				        	editor.putInt("shortsixprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        						Intent i = new Intent(getApplicationContext(),Coinout.class);
    				          	startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       	buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;
		// Index 6 reached from 5. The right arrow is disabled here, which stops the next
		// increment.
		case 6:
		{
		
		left.setEnabled(true);
		// With right disabled, only the left arrow can move on from the last short.
		right.setEnabled(false);
		
		ptag = "shorts7";
        int resID=getResources().getIdentifier(ptag, "drawable", getPackageName());
        shorts.setImageResource(resID);
		 names.setText("Navy Green");
		 
		 
		   settings = PreferenceManager.getDefaultSharedPreferences(this);
        int values = settings.getInt("shortsevenprice", 0);
        String valu = String.valueOf(values);
        if(values!=0)
        {
        	valu = String.valueOf(values);
        	buy.setText(valu);

          	buy.setOnClickListener(new OnClickListener() {
        		  @Override
        		  public void onClick(View v) {
        			  
        			  shortno=screennumber;
        			  int purchaseprice = Integer.parseInt(buy.getText().toString());
        				  if(cashh>=purchaseprice)
        				  { 
        					 shortno=screennumber;
        				    	int result=cashh-purchaseprice;
        				    	settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        				       	editor = settings.edit();
        				   
        				    	sendingshortsno = String.valueOf(shortno);
        				        	editor.putString("shortNo", sendingshortsno);
        				        	editor.putInt("mymoney", result);
        				        	// Clears the seventh short's price after a purchase.
        				        	editor.putInt("shortsevenprice", 0);
        				        	editor.commit();  
        				        	
        				        	Intent i = new Intent(getApplicationContext(),Sample.class);
        				          	startActivity(i);
        				  }
        				  else
        				  {
        					  
        						Intent i = new Intent(getApplicationContext(),Coinout.class);
    				          	startActivity(i);	  
        					  
        				  }
        		
        		  }

        		});
        	
        	}
        
        else {
        	
        	buy.setText("Try Now");
        	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
       	buy.setOnClickListener(new OnClickListener() {	        			  
        			  @Override
        			  public void onClick(View v) {
        				  
        			
        				  int current=screennumber;
        				  settings = PreferenceManager.getDefaultSharedPreferences(Shorts.this);
        			       	editor = settings.edit();
        			       
        			
        			        		sendingshortsno = String.valueOf(current);
        			        	editor.putString("shortNo", sendingshortsno);
        			        	editor.commit();
        			        	
        			        	Intent i = new Intent(getApplicationContext(),Sample.class);
	        				          	startActivity(i);
        				
        			  }  
				});
        }
		}
		break;

			// Reached when the increment leaves 0 to 6, for example 6 + 1 = 7, which clicks cannot
			// produce while right is disabled at 6. It opens Sample with no index saved.
			default:
				Intent i = new Intent(getApplicationContext(),Sample.class);
				startActivity(i);
				break;
			}
		}
		
	else
		{
			// Clicks from any other view change nothing.
			v.getId();
		}
	}
	}
