/*
 * Shows a nine-page wallpaper picker in which the player can buy a wallpaper with coins or pick a
 * free one, and saves the choice. onCreateView binds the views, reads the coin balance from the
 * default SharedPreferences, then sets screennumber to 1 and calls onClick(left), so the first
 * page is drawn by the same code as an arrow tap. onClick moves screennumber by one, down for the
 * left arrow and up for the right, and switches on it; each page sets a background drawable, a
 * title, the arrow states and a price read from a preference key. A nonzero price makes the buy
 * button show the price and charge coins, while zero shows "Try Now"; both kinds of listener store
 * the page index under "wallNo" and return to MickyHome through getBackHome. The page switch and
 * the listeners share the fields screennumber, price, cashh, settings and editor, and each
 * listener reads screennumber only when it is clicked.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;
import com.dallerix.mytalkingmicky.Sample;

/**
 * The fragment is the click listener only for the two arrow views; the buy button instead gets a
 * new anonymous listener each time a page is drawn, and that listener replaces the previous one.
 */
public class Wallpaper extends Fragment implements View.OnClickListener {
	/**
	 * The "0" here is replaced in onCreateView by getString with a null default, so the field
	 * holds null when no wallpaper has ever been saved.
	 */
	String receivedwallNo = "0";
    int shirtno;
    ImageButton btnnext,btnprevious;
    ImageView left,right;
    RelativeLayout  wall;
    String sendingwallno;
    TextView names;
    Button buy,coins;
    /**
     * mycash and settings are both taken from getDefaultSharedPreferences with the same context,
     * so they refer to one preferences file; "mymoney" is read through mycash and written through
     * an editor on settings.
     */
    SharedPreferences mycash;
    /**
     * Page index from 0 to 8, where page n shows drawable "wall" + (n + 1). It starts at 0 and is
     * set to 1 just before the first onClick(left), so the decrement lands on page 0. The arrows
     * are disabled at the two ends, so taps keep it in range; any other value falls to a switch
     * default.
     */
    private int screennumber = 0;
    /**
     * Shared by every buy listener; each listener takes a fresh editor from settings before it
     * writes, so no edit carries over from an earlier click.
     */
    SharedPreferences.Editor editor;
    MediaPlayer mp;
    private AdView adView;
    /**
     * wallNo holds the saved selection parsed in onCreateView. cashh is the coin balance, read
     * when the view is created and again in onResume.
     */
    int wallNo,cashh,index=0;
    /**
     * Drawable name for the current page, resolved by name through getIdentifier; the names run
     * from "wall1" to "wall9".
     */
    String ptag;
    /**
     * Written twice per purchase: the page switch stores the value read from preferences, and the
     * paid listener parses it again from the button text at click time.
     */
    int price,selected_pos;
    String status;

    /**
     * Reassigned from getDefaultSharedPreferences in almost every branch; each call yields the
     * same preferences file, so the reassignments do not change which data is read or written.
     */
    SharedPreferences settings;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the root of R.layout.wall are not applied
        // against the container; the returned view is attached by the fragment machinery.
        View view = inflater.inflate(R.layout.wall,null);
        // All five views must be looked up before onClick(left) runs at the end of this method,
        // because that call writes to wall, names, buy, left and right.
        wall=(RelativeLayout)view.findViewById(R.id.mylayout);
        left=(ImageView)view.findViewById(R.id.left);
        right=(ImageView)view.findViewById(R.id.right);
        buy=(Button)view.findViewById(R.id.buy);
        names=(TextView)view.findViewById(R.id.names);
        coins=(Button)view.findViewById(R.id.coins);
        // Passes these three strings to MyApplication's trackEvent each time the view is created,
        // so the call happens again when the fragment's view is rebuilt.
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Wallpaper", "");
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The null default is passed straight to Integer.parseInt below.
        receivedwallNo = settings.getString("wallNo", null);
        try{
            // parseInt throws NumberFormatException for null or for text that is not a base-10
            // integer, such as "abc"; the catch leaves wallNo at its default of 0 and creation
            // goes on.
            wallNo = Integer.parseInt(receivedwallNo);

        }catch(NumberFormatException e){
            // The exception is only printed; nothing is shown to the user and the rest of the
            // setup still runs.
            e.printStackTrace();

        }
 
        // Both arrows route to this fragment's onClick, which tells them apart by view id.
        left.setOnClickListener(this);
        // These states match page 0, and onClick(left) below sets them again for that page.
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);
        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // onResume reads the balance again after a return from Coinout.
        cashh = mycash.getInt("mymoney", 0);
        // The label shows the bare number; it is refreshed only here and in onResume, not after a
        // purchase, which leaves this screen anyway.
        coins.setText(String.valueOf(cashh));
// Same preferences file as mycash, fetched again into the shared field that the page switch and
// listeners also use.
settings = PreferenceManager.getDefaultSharedPreferences(getContext());
// The first price comes from "walloneprice"; the left arrow's case 0 then shows wallpaper 1, with
// "Try Now" for 0, and installs its buy listener.
price=settings.getInt("walloneprice", 0);
       // This text is overwritten at once by onClick(left), which reads "walloneprice" again and
       // either shows the price or "Try Now".
       buy.setText(String.valueOf(price));
       // Trace: 1 here, then onClick(left) decrements to 0 and runs case 0, drawing page 0 with
       // the left arrow disabled.
       screennumber = 1;
       // Calling the handler directly means the first page is drawn by the same code a tap runs,
       // including the installation of the buy listener for page 0.
       onClick(left);

        return view;
    }

    @Override
    public void onResume() {
        // super.onResume runs first, as the Fragment lifecycle requires, before the label is
        // touched.
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));
    }
 


 
    @Override
    public void onClick(View v) {
        // Only the two arrow ids are handled; a click from any other view leaves the fragment
        // unchanged.
        if (v.getId()==R.id.left) {
            // The left arrow is enabled only on pages 1 to 8, so after a tap the decremented value
            // is 0 to 7; the initial call from onCreateView goes from 1 to 0.
            screennumber--;
            // Each case redraws the whole page (background, title, arrows, buy button), so nothing
            // from the previous page stays except the buy button's text size.
            switch (screennumber){
                case 0:
                    // Page 0 is the first page: disabling left stops screennumber from reaching -1
                    // through a tap.
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag="wall1";
                    // getIdentifier returns 0 when no drawable has that name, and passing 0 to
                    // setBackgroundResource leaves the layout with no background.
                    int imgid = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    // Clearing with 0 first removes the old background drawable before the new
                    // resource is set.
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid);
                    names.setText("Wallpaper 1");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // A missing key reads as 0, so a wallpaper whose price was never stored is
                    // treated like a bought one and offered as "Try Now".
                    price=settings.getInt("walloneprice", 0);
                    // Page 0 is the only page that shows the raw stored price as a short toast,
                    // both here and in the right-arrow branch.
                    Toast.makeText(getContext(), String.valueOf(price), Toast.LENGTH_SHORT).show();
                    // Zero in the price key marks a wallpaper that costs nothing or was already
                    // bought, and it gets the "Try Now" listener; any other value, negatives
                    // included, gets the paid listener.
                    if(price!=0){
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // The field is read when the button is clicked, not when the
                                // listener is made; because each page change installs a new
                                // listener, the value is the page on screen. On page 0 this stores
                                // "0".
                                int  setrealwallNo = screennumber;
                                // The button text was set from String.valueOf(price) just above,
                                // so parsing gives back the same number; this listener is only
                                // installed while the text is numeric, not "Try Now".
                                price = Integer.parseInt(buy.getText().toString());
                                // The check uses the balance read in onCreateView or onResume. With
                                // 500 coins and a price of 200, 300 is stored under "mymoney";
                                // with 150 coins the purchase is refused.
                                if (cashh >= price) {
                                    // Integer subtraction; with the check above passing, the
                                    // result is never below zero for non-negative prices.
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    // Stored as a string, the same form onCreateView reads back
                                    // with getString and parses with parseInt.
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    // Setting this page's price key to 0 makes the page show "Try
                                    // Now" next time, so a bought wallpaper is never charged
                                    // again.
                                    editor.putInt("walloneprice", 0);
                                    // commit writes synchronously, so the new balance and choice
                                    // are on disk before getBackHome swaps the fragment; its
                                    // boolean result is not checked.
                                    editor.commit();
                                    // Leaving right after the commit means the stale cashh field
                                    // on this fragment is not used for a second purchase.
                                    getBackHome();
                                } else {
                                    // Nothing is written when the balance is short; when Coinout
                                    // returns, onResume reloads cashh, so a top-up there is seen
                                    // by the next click.
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        // The text is the only sign the wallpaper is free or owned; no coin label
                        // or price key changes on this path.
                        buy.setText("Try Now");
                        // The 18 sp size is set here only; showing a priced page later sets its
                        // text but not its size.
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // Same page-index capture as the paid listener; on page 0 a click
                            // stores "0" and returns home with the balance unchanged.
                            int  setrealwallNo = screennumber;
                            settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                            editor = settings.edit();
                            sendingwallno = String.valueOf(setrealwallNo);
                            editor.putString("wallNo", sendingwallno);
                            // Only "wallNo" is changed; the balance and price keys are left as
                            // they are.
                            editor.commit();
                            getBackHome();

                        }});}
                    break;
                // Page index 1: drawable "wall2", title "Wallpaper 2", price key "walltwoprice";
                // like every middle page it enables both arrows.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall2";
                    int imgid2 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid2);
                    names.setText("Wallpaper 2");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Unlike page 0, this page shows no toast with the price.
                    price=settings.getInt("walltwoprice", 0);
                    if(price!=0){
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // Worked case: 120 coins and a price of 80 store 40 under
                                // "mymoney", "1" under "wallNo" and 0 under "walltwoprice"; with
                                // 60 coins Coinout opens and nothing is written.
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("walltwoprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});}
                    break;
                // Page index 2: drawable "wall3", title "Wallpaper 3", price key "wallthreeprice".
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall3";
                    int imgid3 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid3);
                    names.setText("Wallpaper 3");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallthreeprice", 0);
                    if(price!=0){
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // Buying here zeroes "wallthreeprice"; for example 300 coins and a
                                // price of 300 pass the >= check and leave 0 coins.
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallthreeprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                // Free path for page 2: stores "2" under "wallNo" and leaves the
                                // coins alone.
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});}
                    break;
                // Page index 3: drawable "wall4", title "Wallpaper 4", price key "wallfourprice".
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall4";
                    int imgid4 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid4);
                    names.setText("Wallpaper 4");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallfourprice", 0);
                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // With 250 coins and a price of 100, 150 is written and "wallNo"
                                // becomes "3".
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallfourprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});}
                    break;
                // Page index 4: drawable "wall5", title "Wallpaper 5", price key "wallfiveprice".
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall5";
                    int imgid5 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid5);
                    names.setText("Wallpaper 5");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallfiveprice", 0);
                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // The page index is read at click time, so it is 4 while this
                                // listener is the one attached to the button.
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallfiveprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});}
                    break;

                // Page index 5: drawable "wall6", title "Wallpaper 6", price key "wallsixprice".
                case 5:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall6";
                    int imgid6 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid6);
                    names.setText("Wallpaper 6");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallsixprice", 0);

                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // With 99 coins and a price of 100 the check fails by one coin and
                                // Coinout opens.
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallsixprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });}else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});

                    }break;
                // Page index 6: drawable "wall7", title "Wallpaper 7", price key "wallsevenprice".
                case 6:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall7";
                    int imgid7 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid7);
                    names.setText("Wallpaper 7");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallsevenprice", 0);

                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallsevenprice", 0);
                                    editor.commit();
                                // Navigation follows the commit, as on every other page.
                                getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });}else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;
                // Page index 7: drawable "wall8", title "Wallpaper 8", price key "walleightprice";
                // the right arrow is still enabled, so page 8 can be reached.
                case 7:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall8";
                    int imgid8 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid8);
                    names.setText("Wallpaper 8");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("walleightprice", 0);

                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // Buying here stores "7" under "wallNo" and zeroes
                                // "walleightprice".
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("walleightprice", 0);
                                    editor.commit();
                                   getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });}else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;
                // Page index 8, the last page: drawable "wall9" and title "Wallpaper 9", with the
                // right arrow disabled so a tap cannot reach 9.
                case 8:
                    left.setEnabled(true);
                    // A left tap from here goes back to page 7, where case 7 enables the right
                    // arrow again.
                    right.setEnabled(false);
                    ptag="wall9";
                    int imgid9 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid9);
                    names.setText("Wallpaper 9");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // The price shown on this page comes from the "wallsixprice" key, while a
                    // purchase below writes 0 to "wallnineprice".
                    price=settings.getInt("wallsixprice", 0);
                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    // On this page a click stores "8" as the chosen wallpaper.
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallnineprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });}else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;

                // Reached only if the decrement leaves screennumber outside 0 to 8; it opens the
                // Sample activity, and screennumber keeps the out-of-range value.
                default:
                    Intent main = new Intent(getContext(),Sample.class);
                    startActivity(main);
                    break;
            }
        } else if (v.getId()==R.id.right) {
            // The right arrow is disabled on page 8, so a tap moves screennumber only up to 8;
            // reaching 9 needs a call that bypasses the arrow state.
            screennumber++;
            switch (screennumber){
                // Reached by a right tap only if screennumber was -1, which left taps cannot
                // produce; the case mirrors the left-arrow page 0, toast included.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag="wall1";
                    int imgid = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid);
                    names.setText("Wallpaper 1");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("walloneprice", 0);
                    // Shows the same raw-price toast as the left-arrow branch does for page 0.
                    Toast.makeText(getContext(), String.valueOf(price), Toast.LENGTH_SHORT).show();
                    if(price!=0){
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("walloneprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;
                // The most common right tap: from page 0 to page 1, showing "wall2" priced by
                // "walltwoprice", as in the left-arrow branch.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall2";
                    int imgid2 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid2);
                    names.setText("Wallpaper 2");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("walltwoprice", 0);
            
                    if(price!=0){
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // From page 0 to page 1 with 500 coins and a price of 200: 300
                                // coins are written, "wallNo" becomes "1" and "walltwoprice"
                                // becomes 0.
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("walltwoprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;
                // Right-arrow page 2 uses the same drawable, title and price key as left-arrow
                // page 2, so either arrow gives the same page.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall3";
                    int imgid3 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid3);
                    names.setText("Wallpaper 3");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallthreeprice", 0);

                    if(price!=0){
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallthreeprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                // Free path: "2" is written under "wallNo" only.
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;

                // Right-arrow page 3, mirroring case 3 of the left branch with "wallfourprice".
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall4";
                    int imgid4 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid4);
                    names.setText("Wallpaper 4");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallfourprice", 0);
                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallfourprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;

                // Right-arrow page 4, mirroring case 4 of the left branch with "wallfiveprice".
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall5";
                    int imgid5 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid5);
                    names.setText("Wallpaper 5");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallfiveprice", 0);

                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // With 0 coins any nonzero price sends the user to Coinout.
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallfiveprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;
                // Right-arrow page 5, mirroring case 5 of the left branch with "wallsixprice".
                case 5:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall6";
                    int imgid6 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid6);
                    names.setText("Wallpaper 6");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallsixprice", 0);

                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallsixprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;
                // Right-arrow page 6, mirroring case 6 of the left branch with "wallsevenprice".
                case 6:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall7";
                    int imgid7 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid7);
                    names.setText("Wallpaper 7");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("wallsevenprice", 0);

                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallsevenprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});

                    }break;
                // Right-arrow page 7, the page before the last, with "walleightprice".
                case 7:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="wall8";
                    int imgid8 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid8);
                    names.setText("Wallpaper 8");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    price=settings.getInt("walleightprice", 0);
                    if(price!=0) {
                        buy.setText(String.valueOf(price));

                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("walleightprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;
                // Right-arrow page 8: the last page disables the right arrow, so the next move
                // must come from the left arrow.
                case 8:
                    left.setEnabled(true);
                    right.setEnabled(false);
                    ptag="wall9";
                    int imgid9 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    wall.setBackgroundResource(0);
                    wall.setBackgroundResource(imgid9);
                    names.setText("Wallpaper 9");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // In this branch the price is read from "wallnineprice", the same key the
                    // purchase below sets to 0.
                    price=settings.getInt("wallnineprice", 0);

                    if(price!=0) {
                        buy.setText(String.valueOf(price));
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                int setrealwallNo = screennumber;
                                price = Integer.parseInt(buy.getText().toString());
                                // With 1000 coins and a price of 750, 250 is written, "wallNo"
                                // becomes "8" and "wallnineprice" becomes 0.
                                if (cashh >= price) {
                                    int mymoney = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingwallno = String.valueOf(setrealwallNo);
                                    editor.putString("wallNo", sendingwallno);
                                    editor.putInt("mymoney", mymoney);
                                    editor.putInt("wallnineprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent main = new Intent(getContext(), Coinout.class);
                                    startActivity(main);
                                }
                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                int  setrealwallNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingwallno = String.valueOf(setrealwallNo);
                                editor.putString("wallNo", sendingwallno);
                                editor.commit();
                                getBackHome();

                            }});
                    }break;


                // Reached only if the increment leaves screennumber outside 0 to 8; unlike the
                // left branch, it returns to MickyHome instead of opening an activity.
                default:
                    getBackHome();
                    break;           }
        }
    }

    /**
     * Shared exit for all buy listeners and for the right-arrow default: it swaps this fragment
     * for a new MickyHome in the container.
     */
    private void getBackHome(){
        try{
            // A new MickyHome instance is made on each call, so the home screen is rebuilt and
            // reads whatever the listeners have just committed.
            Fragment home = new MickyHome();
            // replace removes this fragment from R.id.fragment_container; commit schedules the
            // transaction, so it runs after the current click handler returns.
            getFragmentManager().beginTransaction().replace(R.id.fragment_container, home).commit();
        }catch(NullPointerException e){
            // A NullPointerException while building or committing the transaction is only printed,
            // and the wallpaper screen stays in place even though the preferences may already be
            // written.
            e.printStackTrace();
        }
    }

}
