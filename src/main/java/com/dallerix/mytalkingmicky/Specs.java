/*
 * Shows a five-item catalog of spectacles one item at a time, with left and right arrows to step
 * through it and a button to buy or try the item on screen, using coins kept in the default shared
 * preferences. An int index, screennumber, from 0 to 4 picks the item. onClick moves the index by
 * one, then swaps the image, the label, the price on the buy button and that button's listener to
 * match the new index. Prices live under one key per item, and a price of 0 means the item can be
 * tried for free; buying or trying writes the index under "specsNo", a purchase also lowers
 * "mymoney" and zeroes that item's price, and then Sample is started, while too few coins opens
 * Coinout instead. onCreate must find the views and load the balance before it calls onClick(left)
 * to draw the first item.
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
 * The activity listens for clicks on the two arrows only. Each time the index lands in 0 to 4, the
 * buy button is given a new anonymous listener, so its action follows the item being shown.
 */
public class Specs extends Activity implements OnClickListener {

    AdView adView;

    /**
     * Holds the raw text read from "specsNo" in onCreate. That read replaces the initial "0", and
     * it yields null when the key has never been written.
     */
    String receivedspecsNo = "0";


    ImageView shirtbutton, shortsbutton, shoesbutton, specsbutton;
    ImageView specs, left, right;
    ImageButton btnnext, btnprevious;
    Button buy, coins;
    TextView names;
    int specsNo;

    String ptag;

    /**
     * Zero-based index of the item on screen: 0 shows specs1 and 4 shows specs5. onCreate sets it
     * to 1 before routing through the left-arrow branch, which decrements first and so lands on 0.
     * The arrow at each end is disabled, which keeps taps from moving the index outside 0 to 4.
     */
    private int screennumber = 0;

    int i = 0;

    /**
     * Coin balance read in onCreate and again in onResume. The buy handlers compare against and
     * subtract from this field.
     */
    int cashh;
    SharedPreferences mycash;
    /**
     * Points to the same default preferences file at every assignment in this class. The buy
     * listeners reassign it and editor when they run, so neither field carries state from one item
     * to the next.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * String form of the chosen index as written under "specsNo"; for example, choosing the third
     * item stores "2".
     */
    String sendingspecsno;

    String status;
    int shirtno;
    int selected_pos;

    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags and the no-title request have to come before setContentView, because
        // the platform rejects feature requests once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specs);
        specs = (ImageView) findViewById(R.id.specs);
        coins = (Button) findViewById(R.id.coins);
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Specs", "");
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // When "specsNo" is absent, this returns null, and Integer.parseInt(null) throws
        // NumberFormatException. The catch then leaves specsNo at its default of 0, while a stored
        // "3" parses to 3.
        receivedspecsNo = settings.getString("specsNo", null);
        try {
            specsNo = Integer.parseInt(receivedspecsNo);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        left = (ImageView) findViewById(R.id.left);
        right = (ImageView) findViewById(R.id.right);
        buy = (Button) findViewById(R.id.buy);
        names = (TextView) findViewById(R.id.names);

        // The arrow states set here are only a starting point: the onClick(left) call at the end
        // of onCreate sets them again for index 0.
        left.setOnClickListener(this);
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);

        // mycash and settings both refer to the default preferences file, so the coin balance, the
        // prices and the chosen index all share one store.
        mycash = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing balance counts as 0 coins, so any nonzero price then fails the buy check and
        // opens Coinout.
        cashh = mycash.getInt("mymoney", 0);

        coins.setText(String.valueOf(cashh));

        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The first price shown belongs to index 0, matching the specs1 start. The left arrow's
        // case 0 then shows specs1, with "Try Now" for 0, and installs its buy listener.
        int price1s = settings.getInt("specsoneprice", 0);

        String pids = String.valueOf(price1s);
        buy.setText(pids);
        // Trace: the index is set to 1 here, and the left branch turns it into 1 - 1 = 0 before
        // its switch runs. Calling onClick directly reuses the case 0 code to set the image, label
        // and listener, and that code replaces the label set just above.
        screennumber = 1;
        onClick(left);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney", 0);
        // Without this reload, a purchase made after coming back would start from an old balance.
        // For example, with 120 coins, buying a 50-coin item stores 70; on return cashh becomes
        // 70, so a 30-coin item then stores 40 rather than 90.
        coins.setText(String.valueOf(cashh));
    }


    @Override
    public void onClick(View view) {
        // Only the two arrows reach this method. The id decides the direction, and each branch
        // then runs its own copy of the same five cases on the moved index.
        int id = view.getId();
        if (id == R.id.left) {

            // The index is decremented before the switch, so the case chosen is the item being
            // moved to; for example, going from 2 to 1 shows specs2.
            screennumber--;

            switch (screennumber) {
                case 0:
                    // Index 0 has nothing further to its left, so the left arrow is turned off.
                    // The right arrow is turned on again because the user may have arrived from
                    // index 1.
                    left.setEnabled(false);
                    right.setEnabled(true);

                    ptag = "specs1";
                    // getIdentifier looks up the drawable by its name inside this package at run
                    // time, so the images must be named specs1 to specs5. If a name is not found,
                    // it returns 0.
                    int imageresourcess1 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess1);
                    names.setText("Specs 1");


                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    // The price key defaults to 0, and this code treats 0 the same as an item that
                    // has already been bought: the item is offered as Try Now.
                    int price_specs1 = settings.getInt("specsoneprice", 0);

                    // A nonzero price installs a buying listener and a zero price installs a trial
                    // listener. setOnClickListener replaces the previous listener, so the button
                    // has only one listener at a time.
                    if (price_specs1 != 0) {
                        String pids1 = String.valueOf(price_specs1);
                        buy.setText(pids1);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                // The price is read back from the button label rather than from
                                // preferences. That label was just set from the stored price, so a
                                // stored 50 parses back to 50.
                                int price_specs1 = Integer.parseInt(buy.getText().toString());

                                // A balance equal to the price is enough; for example, 50 coins
                                // buy a 50-coin item and leave 0.
                                if (cashh >= price_specs1) {

                                    // screennumber is read when the button is tapped, not when
                                    // this listener was created. Since every move into 0 to 4
                                    // installs a new listener, the value here is the index on
                                    // screen, which is 0.
                                    int specid1 = screennumber;
                                    // Worked example: cashh of 120 and a price of 50 give newCash
                                    // of 70, which is then stored as mymoney.
                                    int newCash = cashh - price_specs1;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid1);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Zeroing the price makes later visits to this item take the
                                    // Try Now branch, so the item is not charged for again.
                                    editor.putInt("specsoneprice", 0);

                                    // commit writes the index, the balance and the zeroed price
                                    // synchronously, so all three are in the preferences file
                                    // before Sample is started.
                                    editor.commit();
                                    // This activity is not finished, so going back from Sample
                                    // returns here, and onResume then reloads the lowered balance.
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    // With too few coins, nothing is written: the balance and the
                                    // item's price stay as they were, and Coinout is opened.
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        // The free case shows Try Now at 18sp. Its listener never parses the
                        // label, so the non-numeric text cannot cause a parse error.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                // A trial stores only the index; the coin balance and the price
                                // keys are left unchanged.
                                int specid1 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid1);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }

                    break;


                case 1:
                    // Middle items turn on both arrows. Cases 1 to 3 differ only in the drawable
                    // name, the label and the price key.
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "specs2";
                    int imageresourcess2 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess2);
                    names.setText("Specs 2");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    // Each item has its own price key: specstwoprice for index 1, then
                    // specsthreeprice, specsfourprice and specsfiveprice for indices 2 to 4.
                    int price_specs2 = settings.getInt("specstwoprice", 0);

                    if (price_specs2 != 0) {
                        String pids2 = String.valueOf(price_specs2);
                        buy.setText(pids2);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                int price_specs2 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs2) {

                                    // The index stored for this item is 1, even though its image
                                    // and label say 2, because the value written under specsNo is
                                    // zero-based.
                                    int specid2 = screennumber;
                                    int newCash = cashh - price_specs2;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid2);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Only this item's key is zeroed, so buying specs2 leaves the
                                    // prices of the other four unchanged.
                                    editor.putInt("specstwoprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                // Trying the second item writes "1" under specsNo, the same value
                                // a purchase of it would write.
                                int specid2 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid2);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }

                    break;

                // Works like case 1 for the third item. For example, buying it at a price of 80
                // with 200 coins stores specsNo "2" and mymoney 120.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "specs3";
                    int imageresourcess3 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess3);
                    names.setText("Specs 3");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int price_specs3 = settings.getInt("specsthreeprice", 0);

                    if (price_specs3 != 0) {
                        String pids3 = String.valueOf(price_specs3);
                        buy.setText(pids3);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                // This label holds the value read from specsthreeprice a moment
                                // earlier, so it parses to the same whole number.
                                int price_specs3 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs3) {

                                    int specid3 = screennumber;
                                    int newCash = cashh - price_specs3;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid3);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // After this write, the next visit to index 2 reads 0 and
                                    // shows Try Now.
                                    editor.putInt("specsthreeprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                int specid3 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid3);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }

                    break;
                // Fourth item, with price key specsfourprice; both arrows stay on because indices
                // 2 and 4 are its neighbours.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "specs4";
                    int imageresourcess4 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess4);
                    names.setText("Specs 4");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int price_specs4 = settings.getInt("specsfourprice", 0);

                    if (price_specs4 != 0) {
                        String pids4 = String.valueOf(price_specs4);
                        buy.setText(pids4);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                int price_specs4 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs4) {

                                    // The index written for the fourth item is 3.
                                    int specid4 = screennumber;
                                    int newCash = cashh - price_specs4;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid4);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Clearing specsfourprice marks the fourth item as owned for
                                    // every later visit to it.
                                    editor.putInt("specsfourprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                int specid4 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid4);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }


                    break;
                // Last item: turning off the right arrow stops a tap from moving the index past 4.
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(false);

                    ptag = "specs5";
                    int imageresourcess5 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess5);
                    names.setText("Specs 5");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int price_specs5 = settings.getInt("specsfiveprice", 0);

                    if (price_specs5 != 0) {
                        String pids5 = String.valueOf(price_specs5);
                        buy.setText(pids5);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                int price_specs5 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs5) {

                                    // The index written for specs5 is 4, which is the highest
                                    // value this screen stores under specsNo.
                                    int specid5 = screennumber;
                                    int newCash = cashh - price_specs5;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid5);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Zeroing specsfiveprice turns the last item into a Try Now
                                    // entry from then on.
                                    editor.putInt("specsfiveprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                int specid5 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid5);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }

                    break;

                // Runs only when the index is outside 0 to 4, which the disabled end arrows
                // prevent for taps. It opens Sample without writing any preference and leaves both
                // the index and the buy listener as they were.
                default:
                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                    startActivity(myintent);
                    break;
            }

        } else if (id == R.id.right) {

            // Incremented before the switch, the mirror of the left branch, so a tap at index 0
            // runs case 1 and shows specs2.
            screennumber++;

            // These cases copy the left-branch cases one for one. Any change to prices, keys or
            // the purchase rule must be made in both switches, or the result will depend on which
            // arrow was tapped.
            switch (screennumber) {
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);

                    ptag = "specs1";
                    int imageresourcess1 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess1);
                    names.setText("Specs 1");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    // Reads the same specsoneprice key as the left branch, so both arrows agree on
                    // whether specs1 is priced or free.
                    int price_specs1 = settings.getInt("specsoneprice", 0);

                    if (price_specs1 != 0) {
                        String pids1 = String.valueOf(price_specs1);
                        buy.setText(pids1);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                // Parses the label set from the stored price; a stored 40 comes
                                // back as 40.
                                int price_specs1 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs1) {

                                    // Read at tap time, like the left-branch copy; here it is 0,
                                    // the index of specs1.
                                    int specid1 = screennumber;
                                    int newCash = cashh - price_specs1;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid1);
                                    editor.putString("specsNo", sendingspecsno);
                                    // The balance and the zeroed price are staged on the same
                                    // editor, so both are written together by the single commit
                                    // below.
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("specsoneprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                int specid1 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid1);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }



                    break;


                // Reached by a right tap from index 0. It turns the left arrow back on because the
                // user can now go back.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "specs2";
                    int imageresourcess2 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess2);
                    names.setText("Specs 2");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int price_specs2 = settings.getInt("specstwoprice", 0);

                    if (price_specs2 != 0) {
                        String pids2 = String.valueOf(price_specs2);
                        buy.setText(pids2);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                // Same label-based price read as the left-branch case 1.
                                int price_specs2 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs2) {

                                    // Writes 1 for the second item, matching what the left branch
                                    // stores for it.
                                    int specid2 = screennumber;
                                    int newCash = cashh - price_specs2;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid2);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Once specstwoprice is cleared, both arrows show Try Now for
                                    // this item.
                                    editor.putInt("specstwoprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                int specid2 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid2);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }


                    break;

                // Reached from index 1. It sets up the third item with the same key, label and
                // drawable as left-branch case 2.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "specs3";
                    int imageresourcess3 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess3);
                    names.setText("Specs 3");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int price_specs3 = settings.getInt("specsthreeprice", 0);

                    if (price_specs3 != 0) {
                        String pids3 = String.valueOf(price_specs3);
                        buy.setText(pids3);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                int price_specs3 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs3) {

                                    // A tap on this listener writes index 2.
                                    int specid3 = screennumber;
                                    int newCash = cashh - price_specs3;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid3);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // For example, 150 coins minus a price of 60 stores mymoney 90
                                    // alongside specsthreeprice 0.
                                    editor.putInt("specsthreeprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                int specid3 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid3);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }



                    break;
                // Fourth item, reached from index 2; the right arrow stays on so index 4 can still
                // be reached.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "specs4";
                    int imageresourcess4 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess4);
                    names.setText("Specs 4");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int price_specs4 = settings.getInt("specsfourprice", 0);

                    if (price_specs4 != 0) {
                        String pids4 = String.valueOf(price_specs4);
                        buy.setText(pids4);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                int price_specs4 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs4) {

                                    // Writes 3 for the fourth item.
                                    int specid4 = screennumber;
                                    int newCash = cashh - price_specs4;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid4);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("specsfourprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                int specid4 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid4);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }

                    break;
                // Index 4 is the far end, so only the left arrow stays active.
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(false);

                    ptag = "specs5";
                    int imageresourcess5 = getResources().getIdentifier(ptag, "drawable", getPackageName());
                    specs.setImageResource(imageresourcess5);
                    names.setText("Specs 5");

                    settings = PreferenceManager.getDefaultSharedPreferences(this);
                    int price_specs5 = settings.getInt("specsfiveprice", 0);

                    if (price_specs5 != 0) {
                        String pids5 = String.valueOf(price_specs5);
                        buy.setText(pids5);
                        buy.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                int price_specs5 = Integer.parseInt(buy.getText().toString());

                                if (cashh >= price_specs5) {

                                    // Writes 4, the same value the left-branch case stores for
                                    // specs5.
                                    int specid5 = screennumber;
                                    int newCash = cashh - price_specs5;

                                    settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                    editor = settings.edit();


                                    sendingspecsno = String.valueOf(specid5);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // As in every buying branch, the purchased item's price key is
                                    // set to 0 before the commit.
                                    editor.putInt("specsfiveprice", 0);

                                    editor.commit();
                                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                    startActivity(myintent);

                                } else {
                                    Intent myintent = new Intent(getApplicationContext(), Coinout.class);
                                    startActivity(myintent);
                                }
                            }
                        });
                    } else {
                        // The free version of the last item also gets the larger 18sp Try Now
                        // label.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new OnClickListener() {

                            public void onClick(View v) {

                                // Trying specs5 stores "4" and leaves the balance untouched.
                                int specid5 = screennumber;

                                settings = PreferenceManager.getDefaultSharedPreferences(Specs.this);
                                editor = settings.edit();

                                sendingspecsno = String.valueOf(specid5);
                                editor.putString("specsNo", sendingspecsno);

                                editor.commit();
                                Intent myintent = new Intent(getApplicationContext(), Sample.class);
                                startActivity(myintent);
                            }
                        });
                    }

                    break;

                // Same fallback as the left branch: Sample opens with no preference written and
                // the index left outside 0 to 4.
                default:
                    Intent myintent = new Intent(getApplicationContext(), Sample.class);
                    startActivity(myintent);
                    break;
            }

        }
    }
}
