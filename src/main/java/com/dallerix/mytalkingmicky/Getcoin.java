/*
 * Shows a screen of coin offers, each a button that, while the device has a connection, marks its
 * offer taken, adds coins to the balance stored under "mymoney" and opens an outside page.
 * onCreate reads one string flag per offer and shows a button only when its flag is exactly
 * "false". The click handlers write "true", so a taken offer stays hidden on later visits. All
 * handlers share the editor, network and balance fields and reassign them on each click. The back
 * key is consumed here and may start the dashboard.
 */
package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.Toast;

public class Getcoin extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window flags and the no-title feature are set before setContentView, because the
		// platform requires window features to be requested before any content is added.
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		setContentView(R.layout.getcoin);

		
        // settings and mycash below both get the same default preferences file, so offer flags and
        // the coin balance are stored side by side.
        settings = PreferenceManager.getDefaultSharedPreferences(this);
		MyApplication.getInstance().trackEvent("Talking Micky","TM - Get Coins", "");	
		
		// A missing key reads as "", which is not "false", so that offer's button starts hidden;
		// only a stored "false" makes it visible.
		likeusLoggedIn = settings.getString("likeusLoggedIn", "");
		rateusLoggedIn = settings.getString("rateusLoggedIn", "");
		animalsLoggedIn = settings.getString("animalsLoggedIn", "");
		kidsgamesLoggedIn = settings.getString("kidsgamesLoggedIn", "");
		kidstoysLoggedIn = settings.getString("kidstoysLoggedIn", "");
		dogsLoggedIn = settings.getString("dogsLoggedIn", "");

		
		likeus=(Button) findViewById(R.id.likepage);
		rateus=(Button) findViewById(R.id.rateus);
		animalsounds=(Button) findViewById(R.id.animalsounds);
		kidsgames=(Button) findViewById(R.id.kidsgames);
		kidstoys=(Button) findViewById(R.id.kidstoys);
		dogsounds=(Button) findViewById(R.id.dogsounds);
		
		mycash = PreferenceManager.getDefaultSharedPreferences(this);
	    // A missing balance counts as 0.
	    balance = mycash.getInt("mymoney", 0);	
	    
	    
	    // INVISIBLE rather than GONE keeps the button's space in the layout, so the other offers
	    // do not shift when one is hidden.
	    if(likeusLoggedIn.equals("false")){
	    	likeus.setVisibility(View.VISIBLE);
	    }else{
	    	likeus.setVisibility(View.INVISIBLE);
	    }
	    
	    if(rateusLoggedIn.equals("false")){
	    	rateus.setVisibility(View.VISIBLE);
	    }else{
	    	rateus.setVisibility(View.INVISIBLE);
	    }
	    
	    if(animalsLoggedIn.equals("false")){
	    	animalsounds.setVisibility(View.VISIBLE);
	    }else{
	    	animalsounds.setVisibility(View.INVISIBLE);
	    }
	    
	    if(kidsgamesLoggedIn.equals("false")){
	    	kidsgames.setVisibility(View.VISIBLE);
	    }else{
	    	kidsgames.setVisibility(View.INVISIBLE);
	    }
	    
	    if(kidstoysLoggedIn.equals("false")){
	    	kidstoys.setVisibility(View.VISIBLE);
	    }else{
	    	kidstoys.setVisibility(View.INVISIBLE);
	    }
	    
	    if(dogsLoggedIn.equals("false")){
	    	dogsounds.setVisibility(View.VISIBLE);
	    }else{
	    	dogsounds.setVisibility(View.INVISIBLE);
	    }
		
		
	
		
		
		likeus.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				
				// Connectivity is checked on every click, since it can change while the screen is
				// open; with no active network nothing is stored and only a toast is shown.
				cmanager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    networkInfo = cmanager.getActiveNetworkInfo();
				if(networkInfo!=null && networkInfo.isConnected()){
				settings = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = settings.edit();
				// The stored "true" hides the button the next time the screen is created; the
				// handler also hides it at once, as the other offers do, so it cannot pay twice.
				editor.putString("likeusLoggedIn","true");
				editor.commit();
				
				// Adds to the balance stored now, re-read here because another offer may have
				// paid since onCreate. A stored 100 becomes 350.
				balance = mycash.getInt("mymoney", 0);
				// The like offer pays 250, more than the 200 that each other offer pays.
				int newBalance = balance + 250;
				
				// The shared editor field is replaced by a fresh editor for this write, so nothing
				// from the flag edit above carries over.
				mycash = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = mycash.edit();
				editor.putInt("mymoney",newBalance);
				editor.commit();
				
				// Newer Facebook app versions open pages through the facewebmodal link
				try { int versioncode=getPackageManager().getPackageInfo("com.facebook.katana",0).versionCode;
				if(versioncode>=3002850){
				String facebookURL="fb://facewebmodal/f?href=https://www.facebook.com/pages/SampleStudio/100000000000001"; Uri uri=Uri.parse(facebookURL);
				startActivity(new Intent(Intent.ACTION_VIEW,uri));  }else{
				 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("fb://page/100000000000001")));
				}
				} catch(PackageManager.NameNotFoundException nameException)
				{
				 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/pages/SampleStudio/100000000000001")));
				}			
				// The flag and the coins were committed before startActivity, so the reward does
				// not wait on the page being shown.
				likeus.setVisibility(View.INVISIBLE);
				
				}else{
					Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
				}

			}
		});
		
		
		// Same sequence as the like offer, but it pays 200 and opens a store listing; a stored 0
		// becomes 200.
		rateus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				cmanager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    networkInfo = cmanager.getActiveNetworkInfo();
				if(networkInfo!=null && networkInfo.isConnected()){
				settings = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = settings.edit();
				// Writing "true" is what keeps this button hidden the next time onCreate runs.
				editor.putString("rateusLoggedIn","true");
				editor.commit();
				
				balance = mycash.getInt("mymoney", 0);
				int newBalance = balance + 200;
				
				mycash = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = mycash.edit();
				editor.putInt("mymoney",newBalance);
				editor.commit();
				
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dallerix.mytalkingmicky")));	
				rateus.setVisibility(View.INVISIBLE);
				
				}else{
					Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
				}

			}
		});
		
		
		// Same sequence under the "animalsLoggedIn" flag; a stored 350 becomes 550.
		animalsounds.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				cmanager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    networkInfo = cmanager.getActiveNetworkInfo();
				if(networkInfo!=null && networkInfo.isConnected()){
				settings = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = settings.edit();
				editor.putString("animalsLoggedIn","true");
				editor.commit();
				
				balance = mycash.getInt("mymoney", 0);
				int newBalance = balance + 200;
				
				mycash = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = mycash.edit();
				editor.putInt("mymoney",newBalance);
				editor.commit();
				
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.dallerix.animalsounds")));	
				animalsounds.setVisibility(View.INVISIBLE);
				
				}else{
					Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
				}

			}
		});
		
		
		// Same sequence under the "kidsgamesLoggedIn" flag; pays 200.
		kidsgames.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				cmanager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    networkInfo = cmanager.getActiveNetworkInfo();
				if(networkInfo!=null && networkInfo.isConnected()){
				settings = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = settings.edit();
				editor.putString("kidsgamesLoggedIn","true");
				editor.commit();
				
				balance = mycash.getInt("mymoney", 0);
				int newBalance = balance + 200;
				
				mycash = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = mycash.edit();
				editor.putInt("mymoney",newBalance);
				editor.commit();
				
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dallerix.abcgames")));
				kidsgames.setVisibility(View.INVISIBLE);
				
				}else{
					Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
				}

			}
		});
		
		
		// Same sequence under the "kidstoysLoggedIn" flag; pays 200.
		kidstoys.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				cmanager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    networkInfo = cmanager.getActiveNetworkInfo();
				if(networkInfo!=null && networkInfo.isConnected()){
				settings = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = settings.edit();
				editor.putString("kidstoysLoggedIn","true");
				editor.commit();
				
				balance = mycash.getInt("mymoney", 0);
				int newBalance = balance + 200;
				
				mycash = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = mycash.edit();
				editor.putInt("mymoney",newBalance);
				editor.commit();
				
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dallerix.kidstoys")));
				kidstoys.setVisibility(View.INVISIBLE);
				
				}else{
					Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
				}

			}
		});
		
		
		// Same sequence under the "dogsLoggedIn" flag; pays 200 and hides the last offer button.
		dogsounds.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				cmanager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    networkInfo = cmanager.getActiveNetworkInfo();
				if(networkInfo!=null && networkInfo.isConnected()){
				settings = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = settings.edit();
				editor.putString("dogsLoggedIn","true");
				editor.commit();
				
				balance = mycash.getInt("mymoney", 0);
				int newBalance = balance + 200;
				
				mycash = PreferenceManager.getDefaultSharedPreferences(Getcoin.this);
				editor = mycash.edit();
				editor.putInt("mymoney",newBalance);
				editor.commit();
				
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dallerix.dogsounds")));
				dogsounds.setVisibility(View.INVISIBLE);
				
				}else{
					Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
				}

			}
		});
		
	}

	/**
	 * settings and mycash hold the same default preferences; the two names only separate flag
	 * access from balance access.
	 */
	SharedPreferences settings;	
	SharedPreferences mycash;
	/**
	 * One editor field shared by every handler; each handler assigns a new one before putting
	 * values.
	 */
	SharedPreferences.Editor editor;

	/**
	 * Offer flags as read in onCreate; the handlers write preferences directly and do not update
	 * these fields.
	 */
	String likeusLoggedIn;
	String rateusLoggedIn;
	String animalsLoggedIn;
	String kidsgamesLoggedIn;
	String kidstoysLoggedIn;
	String dogsLoggedIn;

	
	Button likeus;
	Button rateus;
	Button animalsounds;
	Button kidsgames;
	Button kidstoys;
	Button dogsounds;


	ConnectivityManager cmanager;
	NetworkInfo		 networkInfo;
	
	/**
	 * Last balance read; each handler reloads it from preferences before adding, so it is not a
	 * running total kept in memory.
	 */
	int balance;	
	
	public static final String PREFS_NAME = "GetCoinPrefsFile";
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
     // Returning true consumes the back key, so back never closes this screen through the default
     // handling; the dashboard starts only when "key_name" is absent or "false", and otherwise the
     // press does nothing.
     if (keyCode == KeyEvent.KEYCODE_BACK) {
    	 
    	 // "MyPref" is a separate file from the default preferences used above.
    	 SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
    	  if(prefs.getString("key_name", "false").equals("false")){
    		  
            startActivity(new Intent(Getcoin.this, Dashboard.class));
    	  } 

        return true;
    } 
     // Every key other than back falls through to the default handling.
     return super.onKeyDown(keyCode, event);
   }
}
