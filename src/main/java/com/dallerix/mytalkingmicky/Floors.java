/*
 * Shows one of five floors at a time, lets the user page through them with two arrow images, and
 * sells or selects the shown floor through a buy button. The field screennumber is the shared page
 * index, from 0 to 4 for floors 1 to 5. Each arrow tap in onClick moves that index by one, redraws
 * the image, title and button, and attaches a fresh buy listener for that page. Prices and the
 * coin balance live in the default SharedPreferences under keys such as floortwoprice and mymoney.
 * A purchase or free pick writes the page index to floorNo before opening Sample. onCreate must
 * run first, since it binds the views and reads the balance that the buy listeners check.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity is the listener for both arrow images, so all paging runs through the single
 * onClick below. The buy button instead gets a new anonymous listener each time a page is drawn,
 * and setOnClickListener replaces the one before.
 */
public class Floors extends Activity implements OnClickListener {
	MediaPlayer mp;
	ImageView left, right,floor;
	ImageButton btnnext, btnprevious;
	/**
	 * Zero-based page index: 0 shows floor1 and uses the flooroneprice key, and 4 shows floor5 and
	 * uses floorfiveprice. The buy listeners read it when they run, and its value then becomes the
	 * saved floorNo.
	 */
	private int screennumber = 0;
	int i = 0;
	TextView names;
	Button buy,coins;
	SharedPreferences mycash;
	/**
	 * Coin balance copied from the mymoney preference. The buy listeners compare prices against
	 * this copy and do not reread the preference.
	 */
	int cashh;
	AdView adView;
	SharedPreferences settings;
	/**
	 * Replaced in onCreate by the stored floorNo string, which is null when that key has never
	 * been written.
	 */
	String receivedfloorNo = "0";
	/**
	 * Page index as text, as a buy listener writes it to the floorNo preference, e.g. "2" for
	 * floor 3.
	 */
	String sendingfloorno;
	String ptag;
	int shirtno;
	SharedPreferences.Editor editor;
	int floorNo;
	int selected_pos;
	String status;

	/**
	 * Sets up a full-screen window with no title, binds the views, reports a tracking event and
	 * shows the saved balance. It then draws the first page by running the left-arrow branch of
	 * onClick.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both window changes come before super.onCreate and setContentView. requestWindowFeature
		// in particular throws if it is called after content has been set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.floor);
		floor = (ImageView) findViewById(R.id.floor);
		coins = (Button)findViewById(R.id.coins);
		MyApplication.getInstance().trackEvent("Talking Micky", "TM - Floor","");


		settings = PreferenceManager.getDefaultSharedPreferences(Floors.this);
		// The default is null. On a first run the key is absent, so Integer.parseInt(null) throws
		// NumberFormatException, the catch below prints it, and floorNo keeps its default of 0.
		receivedfloorNo = settings.getString("floorNo", null);

		try {
			floorNo = Integer.parseInt(receivedfloorNo);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		left = (ImageView) findViewById(R.id.left);
		right=(ImageView)findViewById(R.id.right);
		buy = (Button)findViewById(R.id.buy);
		names = (TextView)findViewById(R.id.names);
		// Page 0 has nothing to its left, so the left arrow starts disabled and the right arrow
		// enabled.
		left.setOnClickListener(this);
		left.setEnabled(false);

		right.setOnClickListener(this);
		right.setEnabled(true);

		// mycash, settings and the lookups inside the listeners all name the same default
		// SharedPreferences, so a value written through one is read by the others.
		mycash=PreferenceManager.getDefaultSharedPreferences(this);
		cashh=mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));
		
		settings=PreferenceManager.getDefaultSharedPreferences(this);
		// The first page is floor 1, so its price is shown at start. A price of 0, also the
		// default when the key is absent, means no charge. The left arrow's case 0 then shows
		// page 0, with "Try Now" for 0, and gives the buy button its listener.
		int gettingprice=settings.getInt("flooroneprice", 0);
		String getting = String.valueOf(gettingprice);
		
		buy.setText(getting);
		// The index starts at 1 because the left branch decrements before its switch: 1 becomes 0
		// and case 0 draws floor 1. Starting at 0 would give -1, and the default case would open
		// Sample instead of drawing a page.
		screennumber = 1;
		onClick(left);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The balance may have changed on a screen opened from here.
		cashh=mycash.getInt("mymoney", 0);
		coins.setText(String.valueOf(cashh));
	}


	
	/**
	 * Handles only the two arrow images. Each branch changes screennumber first and then switches
	 * on the new value, so from 2 a right tap gives 3 and draws floor4. Both switches hold the
	 * same five page cases, so a page is built the same way whichever arrow led to it.
	 */
	public void onClick(View arg0) {

		// left/right page through floors 1-5; leaving that range opens Sample
		if (arg0.getId() == R.id.left) {

			// Decrement first: from page 1 the switch sees 0 and draws floor 1.
			screennumber--;
			switch (screennumber) {
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "floor1";
				// The drawable is looked up by name at run time, and getIdentifier returns 0 when
				// no drawable has that name.
				int id = getResources().getIdentifier(
						ptag, "drawable", getPackageName());

				floor.setImageResource(id);
				
				names.setText("Floors 1");
				settings=PreferenceManager.getDefaultSharedPreferences(this);
				int oneprice=settings.getInt("flooroneprice", 0);
				String formprice = String.valueOf(oneprice);
				 // Only the floor 1 page shows its stored price as a short toast. A bought floor,
				 // or one whose key was never written, shows 0.
				 Toast.makeText(getApplicationContext(), formprice, Toast.LENGTH_SHORT).show();
				// A nonzero price means the floor is not yet bought: the button shows the number
				// and its listener charges it. Zero takes the free branch.
				if(oneprice!=0){
					
					buy.setText(String.valueOf(oneprice));
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// screennumber is read when the button is tapped, not when this
							// listener was attached.
							int selectedNo =screennumber;
							
							
							// The price is read back from the button's own label, which was set to
							// String.valueOf(oneprice) just before this listener was attached, so
							// parsing returns that number.
							int price= Integer.parseInt(buy.getText().toString());
 							// cashh is the balance read in onCreate or onResume, and both the
 							// check and the subtraction use that stored value.
 							if(cashh>=price){
								// Example: a balance of 100 and a price of 30 store 70 as mymoney.
								// A balance of exactly 30 also passes the >= test and leaves 0.
								// cashh itself is not changed here; onResume reloads it when the
								// user comes back.
								int newmoney =cashh-price;
								settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
								editor=settings.edit();
								
								// The floor index, the new balance and the zeroed price go into
								// one editor. commit writes all three before Sample starts.
								sendingfloorno = String.valueOf(selectedNo);
								editor.putString("floorNo", sendingfloorno);
								editor.putInt("mymoney", newmoney);
								// Writing 0 as the price marks this floor as bought. On the next
								// visit, the oneprice != 0 test fails and the page shows "Try Now",
								// which only saves the choice and charges nothing.
								editor.putInt("flooroneprice", 0);
								editor.commit();
								
								Intent intent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(intent);
							}else{
								// When the balance is short, nothing is written and the floor is
								// not selected; Coinout opens instead. The page keeps its price
								// and its paying listener.
								Intent intent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(intent);
								
								
							}
							
							
						}
					});
				}else{
					// Only the free branch sets an 18sp text size. The paid branches set no size,
					// so this size stays on the button when a priced page is shown afterwards.
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int selectedNo =screennumber;
							settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
							editor=settings.edit();
							
							sendingfloorno = String.valueOf(selectedNo);
							// A free pick writes only floorNo and leaves mymoney and the price key
							// as they are.
							editor.putString("floorNo", sendingfloorno);
							editor.commit();
							
							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
							
						}
					});
				}
				
				break;
			// Floor 2 page: both arrows are enabled because there is a page on each side.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "floor2";
				int id2 = getResources().getIdentifier(
				ptag, "drawable", getPackageName());

floor.setImageResource(id2);


names.setText("Floors 2");				
settings=PreferenceManager.getDefaultSharedPreferences(this);
// floortwoprice follows the same rule as floor 1: a nonzero value means unbought, and a purchase
// sets it to 0.
int twoprice=settings.getInt("floortwoprice", 0);
if(twoprice!=0){
	
	buy.setText(String.valueOf(twoprice));
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int selectedNo =screennumber;
			
			
			int price= Integer.parseInt(buy.getText().toString());
		// Example: with a balance of 50 and floortwoprice 80, the test fails and Coinout opens
		// with nothing saved.
		if(cashh>=price){
				int newmoney =cashh-price;
				settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
				editor=settings.edit();
				
				sendingfloorno = String.valueOf(selectedNo);
				editor.putString("floorNo", sendingfloorno);
				editor.putInt("mymoney", newmoney);
				// Only this page's price key is zeroed, so buying floor 2 leaves the other four
				// prices as they were.
				editor.putInt("floortwoprice", 0);
				editor.commit();
				
				Intent intent = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getApplicationContext(),
						Coinout.class);
				startActivity(intent);
				
				
			}
			
			
		}
	});
}else{
	buy.setText("Try Now");
	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			int selectedNo =screennumber;
			settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
			editor=settings.edit();
			
			sendingfloorno = String.valueOf(selectedNo);
			editor.putString("floorNo", sendingfloorno);
			editor.commit();
			
			Intent intent = new Intent(getApplicationContext(),
					Sample.class);
			startActivity(intent);
			
		}
	});
}
				break;

			// Floor 3 page. Unlike the floor 1 page, it shows no price toast.
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "floor3";
				int id3 = getResources().getIdentifier(
				ptag, "drawable", getPackageName());

floor.setImageResource(id3);

names.setText("Floors 3");
settings=PreferenceManager.getDefaultSharedPreferences(this);
int threeprice=settings.getInt("floorthreeprice", 0);
if(threeprice!=0){
	
	buy.setText(String.valueOf(threeprice));
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int selectedNo =screennumber;
			
			
			int price= Integer.parseInt(buy.getText().toString());
		if(cashh>=price){
				int newmoney =cashh-price;
				settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
				editor=settings.edit();
				
				// A floor 3 purchase saves floorNo as "2", one less than the number in the title.
				sendingfloorno = String.valueOf(selectedNo);
				editor.putString("floorNo", sendingfloorno);
				editor.putInt("mymoney", newmoney);
				editor.putInt("floorthreeprice", 0);
				editor.commit();
				
				Intent intent = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getApplicationContext(),
						Coinout.class);
				startActivity(intent);
				
				
			}
			
			
		}
	});
}else{
	buy.setText("Try Now");
	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			int selectedNo =screennumber;
			settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
			editor=settings.edit();
			
			sendingfloorno = String.valueOf(selectedNo);
			editor.putString("floorNo", sendingfloorno);
			editor.commit();
			
			Intent intent = new Intent(getApplicationContext(),
					Sample.class);
			startActivity(intent);
			
		}
	});
}

				break;

			// Floor 4 page, the last one with both arrows enabled. From here a right tap reaches
			// the final page.
			case 3:

				left.setEnabled(true);
				right.setEnabled(true);

				
				ptag = "floor4";
				int id4 = getResources().getIdentifier(ptag
						, "drawable", getPackageName());

				floor.setImageResource(id4);
				
				names.setText("Floors 4");
				settings=PreferenceManager.getDefaultSharedPreferences(this);
				int fourprice=settings.getInt("floorfourprice", 0);
				if(fourprice!=0){
					
					buy.setText(String.valueOf(fourprice));
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							int selectedNo =screennumber;
							
							
							int price= Integer.parseInt(buy.getText().toString());
					if(cashh>=price){
								int newmoney =cashh-price;
								settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
								editor=settings.edit();
								
								sendingfloorno = String.valueOf(selectedNo);
								editor.putString("floorNo", sendingfloorno);
								editor.putInt("mymoney", newmoney);
								// Zeroing floorfourprice means the next visit to this page takes
								// the Try Now branch.
								editor.putInt("floorfourprice", 0);
								editor.commit();
								
								Intent intent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(intent);
							}else{
								Intent intent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(intent);
								
								
							}
							
							
						}
					});
				}else{
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int selectedNo =screennumber;
							settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
							editor=settings.edit();
							
							sendingfloorno = String.valueOf(selectedNo);
							editor.putString("floorNo", sendingfloorno);
							editor.commit();
							
							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
							
						}
					});
				}
				break;

			// Last page: the right arrow is disabled, mirroring case 0, so ordinary taps cannot
			// push the index past 4.
			case 4:
				left.setEnabled(true);
				right.setEnabled(false);
				ptag = "floor5";
				int id5 = getResources().getIdentifier(ptag
						, "drawable", getPackageName());

				floor.setImageResource(id5);
				
				names.setText("Floors 5");
				settings=PreferenceManager.getDefaultSharedPreferences(this);
				int fiveprice=settings.getInt("floorfiveprice", 0);
				
				if(fiveprice!=0){
					
					buy.setText(String.valueOf(fiveprice));
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							int selectedNo =screennumber;
							
							
							int price= Integer.parseInt(buy.getText().toString());
					if(cashh>=price){
								int newmoney =cashh-price;
								settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
								editor=settings.edit();
								
								// A floor 5 purchase saves floorNo as "4".
								sendingfloorno = String.valueOf(selectedNo);
								editor.putString("floorNo", sendingfloorno);
								editor.putInt("mymoney", newmoney);
								editor.putInt("floorfiveprice", 0);
								editor.commit();
								
								Intent intent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(intent);
							}else{
								Intent intent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(intent);
								
								
							}
							
							
						}
					});
				}else{
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int selectedNo =screennumber;
							settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
							editor=settings.edit();
							
							sendingfloorno = String.valueOf(selectedNo);
							editor.putString("floorNo", sendingfloorno);
							editor.commit();
							
							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
							
						}
					});
				}
				
				break;
			// Reached only when the index falls outside 0 to 4. With left disabled on the first
			// page and right on the last, ordinary taps stay in range. Otherwise Sample opens, and
			// the image, title and buy listener stay as they were while screennumber keeps the
			// out-of-range value.
			default:
				Intent intent = new Intent(getApplicationContext(), Sample.class);
				startActivity(intent);

			}

		}

		else if (arg0.getId() == R.id.right) {

			// Increment first: from page 0 the switch sees 1 and draws floor 2. This switch
			// mirrors the left one case for case.
			screennumber++;
			switch (screennumber) {
			// Reached from the right arrow only when the index was -1 before the tap. It draws the
			// same floor 1 page, toast included, as the left branch.
			case 0:
				left.setEnabled(false);
				right.setEnabled(true);
				ptag = "floor1";
				int id = getResources().getIdentifier(
						ptag, "drawable", getPackageName());

				floor.setImageResource(id);
				
				names.setText("Floors 1");
				
				settings=PreferenceManager.getDefaultSharedPreferences(this);
				int oneprice=settings.getInt("flooroneprice", 0);
				String formprice = String.valueOf(oneprice);
				 Toast.makeText(getApplicationContext(), formprice, Toast.LENGTH_SHORT).show();
				if(oneprice!=0){
					
					buy.setText(String.valueOf(oneprice));
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							int selectedNo =screennumber;
							
							
							int price= Integer.parseInt(buy.getText().toString());
					if(cashh>=price){
								int newmoney =cashh-price;
								settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
								editor=settings.edit();
								
								sendingfloorno = String.valueOf(selectedNo);
								editor.putString("floorNo", sendingfloorno);
								editor.putInt("mymoney", newmoney);
								// As in the left branch, zeroing flooroneprice marks floor 1 as
								// bought for later visits.
								editor.putInt("flooroneprice", 0);
								editor.commit();
								
								Intent intent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(intent);
							}else{
								Intent intent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(intent);
								
								
							}
							
							
						}
					});
				}else{
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int selectedNo =screennumber;
							settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
							editor=settings.edit();
							
							sendingfloorno = String.valueOf(selectedNo);
							editor.putString("floorNo", sendingfloorno);
							editor.commit();
							
							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
							
						}
					});
				}

				
				break;
			// Floor 2 page reached from page 0; built exactly as in the left switch.
			case 1:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "floor2";
				int id2 = getResources().getIdentifier(
				ptag, "drawable", getPackageName());

floor.setImageResource(id2);


names.setText("Floors 2");	
settings=PreferenceManager.getDefaultSharedPreferences(this);
int twoprice=settings.getInt("floortwoprice", 0);

if(twoprice!=0){
	
	buy.setText(String.valueOf(twoprice));
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int selectedNo =screennumber;
			
			
			int price= Integer.parseInt(buy.getText().toString());
	if(cashh>=price){
				int newmoney =cashh-price;
				settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
				editor=settings.edit();
				
				sendingfloorno = String.valueOf(selectedNo);
				editor.putString("floorNo", sendingfloorno);
				editor.putInt("mymoney", newmoney);
				// Clears only floortwoprice. The balance written is cashh minus the price, not a
				// fresh reading of mymoney.
				editor.putInt("floortwoprice", 0);
				editor.commit();
				
				Intent intent = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getApplicationContext(),
						Coinout.class);
				startActivity(intent);
				
				
			}
			
			
		}
	});
}else{
	buy.setText("Try Now");
	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			int selectedNo =screennumber;
			settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
			editor=settings.edit();
			
			sendingfloorno = String.valueOf(selectedNo);
			editor.putString("floorNo", sendingfloorno);
			editor.commit();
			
			Intent intent = new Intent(getApplicationContext(),
					Sample.class);
			startActivity(intent);
			
		}
	});
}
break;
			// Floor 3 page reached from page 1.
			case 2:
				left.setEnabled(true);
				right.setEnabled(true);
				ptag = "floor3";
				int id3 = getResources().getIdentifier(
				ptag, "drawable", getPackageName());

floor.setImageResource(id3);

names.setText("Floors 3");
settings=PreferenceManager.getDefaultSharedPreferences(this);
int threeprice=settings.getInt("floorthreeprice", 0);
if(threeprice!=0){
	
	buy.setText(String.valueOf(threeprice));
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int selectedNo =screennumber;
			
			
			int price= Integer.parseInt(buy.getText().toString());
	if(cashh>=price){
				int newmoney =cashh-price;
				settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
				editor=settings.edit();
				
				sendingfloorno = String.valueOf(selectedNo);
				editor.putString("floorNo", sendingfloorno);
				editor.putInt("mymoney", newmoney);
				// A later visit to this page finds floorthreeprice at 0 and offers Try Now.
				editor.putInt("floorthreeprice", 0);
				editor.commit();
				
				Intent intent = new Intent(getApplicationContext(),
						Sample.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getApplicationContext(),
						Coinout.class);
				startActivity(intent);
				
				
			}
			
			
		}
	});
}else{
	buy.setText("Try Now");
	buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	buy.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			int selectedNo =screennumber;
			settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
			editor=settings.edit();
			
			sendingfloorno = String.valueOf(selectedNo);
			editor.putString("floorNo", sendingfloorno);
			editor.commit();
			
			Intent intent = new Intent(getApplicationContext(),
					Sample.class);
			startActivity(intent);
			
		}
	});
}
				break;

			// Floor 4 page reached from page 2; the right arrow stays enabled because floor 5
			// follows.
			case 3:

				left.setEnabled(true);
				right.setEnabled(true);

				ptag = "floor4";
				int id4 = getResources().getIdentifier(ptag
						, "drawable", getPackageName());

				floor.setImageResource(id4);
				names.setText("Floors 4");
				settings=PreferenceManager.getDefaultSharedPreferences(this);
				int fourprice=settings.getInt("floorfourprice", 0);
				if(fourprice!=0){
					
					buy.setText(String.valueOf(fourprice));
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							int selectedNo =screennumber;
							
							
							int price= Integer.parseInt(buy.getText().toString());
					if(cashh>=price){
								int newmoney =cashh-price;
								settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
								editor=settings.edit();
								
								sendingfloorno = String.valueOf(selectedNo);
								editor.putString("floorNo", sendingfloorno);
								editor.putInt("mymoney", newmoney);
								editor.putInt("floorfourprice", 0);
								editor.commit();
								
								Intent intent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(intent);
							}else{
								Intent intent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(intent);
								
								
							}
							
							
						}
					});
				}else{
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int selectedNo =screennumber;
							settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
							editor=settings.edit();
							
							sendingfloorno = String.valueOf(selectedNo);
							editor.putString("floorNo", sendingfloorno);
							editor.commit();
							
							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
							
						}
					});
				}
				break;

			// Final page reached from page 3. Disabling the right arrow here keeps a further right
			// tap from giving 5.
			case 4:
				left.setEnabled(true);
				right.setEnabled(false);
				ptag = "floor5";
				int id5 = getResources().getIdentifier(ptag
						, "drawable", getPackageName());

				floor.setImageResource(id5);
				
				names.setText("Floors 5");
				settings=PreferenceManager.getDefaultSharedPreferences(this);
				int fiveprice=settings.getInt("floorfiveprice", 0);
				
				if(fiveprice!=0){
					
					buy.setText(String.valueOf(fiveprice));
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							int selectedNo =screennumber;
							
							
							int price= Integer.parseInt(buy.getText().toString());
					if(cashh>=price){
								int newmoney =cashh-price;
								settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
								editor=settings.edit();
								
								sendingfloorno = String.valueOf(selectedNo);
								editor.putString("floorNo", sendingfloorno);
								editor.putInt("mymoney", newmoney);
								// After this commit, floorNo is "4" and floorfiveprice is 0.
								editor.putInt("floorfiveprice", 0);
								editor.commit();
								
								Intent intent = new Intent(getApplicationContext(),
										Sample.class);
								startActivity(intent);
							}else{
								Intent intent = new Intent(getApplicationContext(),
										Coinout.class);
								startActivity(intent);
								
								
							}
							
							
						}
					});
				}else{
					buy.setText("Try Now");
					buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					buy.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							int selectedNo =screennumber;
							settings=PreferenceManager.getDefaultSharedPreferences(Floors.this);
							editor=settings.edit();
							
							sendingfloorno = String.valueOf(selectedNo);
							editor.putString("floorNo", sendingfloorno);
							editor.commit();
							
							Intent intent = new Intent(getApplicationContext(),
									Sample.class);
							startActivity(intent);
							
						}
					});
				}
				break;
			// Opens Sample without redrawing, e.g. when the index reaches 5.
			default:
				Intent intent = new Intent(getApplicationContext(), Sample.class);
				startActivity(intent);

			}

		}
	
	}

	/**
	 * Looks up the AdView in the current layout, so setContentView must have run first. It then
	 * loads the view with a default AdRequest built with no extra options.
	 */
	private void startAdRequesting() {

		adView = (AdView) findViewById(R.id.adView);

		AdRequest request = new AdRequest.Builder().build();

		adView.loadAd(request);

	}
}
