/*
 * Lets the user browse nine hair styles with left and right arrows and take one, either free
 * through a "Try Now" button or by paying coins. One index, screennumber, is shared by
 * onCreateView, onClick and the buy-button listeners. Each arrow tap moves it by one, redraws the
 * hair image and label, and installs a new buy listener for that index. Prices, the coin balance
 * and the chosen style all live in the default SharedPreferences. A purchase stores the new
 * balance, zeroes that style's price and saves the index, then swaps in MickyHome; when coins fall
 * short, Coinout opens instead.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

/**
 * A fragment that is also the click listener for both arrow images, so every arrow tap arrives in
 * onClick, which tells the arrows apart by view id. The buy button does not use this listener: it
 * gets a fresh anonymous listener each time a screen is drawn.
 */
public class Hairs extends Fragment implements View.OnClickListener {

    /**
     * The only image whose drawable onClick changes; every screen sets it from the resource name
     * held in ptag.
     */
    ImageView hair;
    ImageView face;
    ImageView left;
    ImageView right;
    /**
     * Shows either the numeric price or "Try Now". Priced listeners read the price back out of
     * this text, so the text and the listener are always set together in the same case.
     */
    Button buy;
    ImageButton btnnext;
    ImageButton btnprevious;
    TextView names;
    /**
     * Used only as a label for the coin balance; onCreateView and onResume set it.
     */
    Button coins;
    /**
     * Drawable name for the shown screen: "hair" for index 0 and "hair1" to "hair8" for indexes 1
     * to 8. It is resolved to a resource id by name at runtime.
     */
    String ptag;
    int i=0;
    /**
     * Points at the same default preferences file as settings, and is used only to read the
     * "mymoney" balance.
     */
    SharedPreferences mycash;
    /**
     * Cached coin balance. Buy listeners compare the price against it and store cashh minus the
     * price. It is loaded only in onCreateView and onResume, and a successful purchase leaves this
     * screen straight away.
     */
    int cashh;
    int selected_pos;
    /**
     * Reassigned to the default preferences before each read or write, so it always refers to that
     * one file.
     */
    SharedPreferences settings;
    /**
     * Shared editor slot. Each buy listener takes a new editor from settings.edit(), fills it, and
     * commits it before leaving the screen.
     */
    SharedPreferences.Editor editor ;
    String status;
    /**
     * Saved style index, parsed from "hairNo" in onCreateView. When the key is absent or not a
     * number it keeps its earlier value, which is 0 on a new instance.
     */
    int hairNo;

    /**
     * String form of screennumber, written under "hairNo" whenever a style is taken, whether free
     * or paid.
     */
    String sendinghairno;
    int shirtno;
    AnimationDrawable myanim;
    MediaPlayer mp;
    /**
     * Raw "hairNo" preference. getString with a null default replaces the "0" start value with
     * null when nothing has been saved yet.
     */
    String receivedhairNo = "0";
    private AdView adView;
    /**
     * Index of the shown style, from 0 to 8. onClick steps it before switching, so -1 or 9 reach
     * the default branch, which leaves this screen.
     */
    private int screennumber = 0;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them, for
     * example after a configuration change.
     */
    public Hairs() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout is inflated without the container's layout parameters and
        // is not attached; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.hair, null);
        hair = view.findViewById(R.id.hair);
        face = view.findViewById(R.id.face);
        left = view.findViewById(R.id.left);
        right = view.findViewById(R.id.right);
        buy = view.findViewById(R.id.buy);
        names = view.findViewById(R.id.names);
        coins = view.findViewById(R.id.coins);

        // Sends an analytics event each time this view is created.
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Hair", "");

        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Null when no style has been saved yet.
        receivedhairNo = settings.getString("hairNo", null);
        // Example: a stored "4" gives hairNo 4. A null or non-numeric value throws
        // NumberFormatException, which is printed, and hairNo keeps its value.
        try {
            hairNo = Integer.parseInt(receivedhairNo);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Screen 0 is the first, so only the right arrow starts enabled. onClick(left) below sets
        // the same states again in case 0.
        left.setOnClickListener(this);
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);

        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The balance is read here and again in onResume. Every buy listener compares against
        // this value.
        cashh = mycash.getInt("mymoney", 0);

        // Shows the balance read just above; onResume rewrites it whenever the fragment resumes.
        coins.setText(String.valueOf(cashh));
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Price of the first style. It is 0 when the key is missing or after that style has been
        // bought, and 0 makes the style free.
        int oneprice = settings.getInt("haironeprice", 0);

        String amount = String.valueOf(oneprice);

        // When the price is 0, the call below replaces this text with "Try Now"; otherwise it sets
        // the same text again and adds the buy listener.
        buy.setText(amount);
        // Shows screen 0 as the left arrow does: "Try Now" for price 0, and its buy listener.
        screennumber = 1;
        // onClick decrements before it switches, so the 1 set above becomes 1 - 1 = 0 and case 0
        // of the left branch runs. A direct call does not check the arrow's enabled state.
        // Starting from 0 instead would reach -1 and the default branch, which would replace this
        // fragment at once.
        onClick(left);

        return view;
    }

    /**
     * Also keeps cashh in step with the stored value, because the buy listeners compare against
     * cashh rather than reading "mymoney" on each tap.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));
    }

    @Override
    public void onClick(View v) {

        // Only the two arrow ids are handled; a click from any other view falls through and does
        // nothing.
        switch (v.getId()) {

            case R.id.left: {

                // Decrement first, then draw the new index. Example: from 3, a tap gives 2 and
                // shows "Hair 3".
                screennumber--;

                switch (screennumber) {
                    // First style, drawable "hair", price key "haironeprice". Left is disabled
                    // here, so a tap cannot step the index down to -1.
                    case 0: {
                        left.setEnabled(false);
                        right.setEnabled(true);
                        ptag = "hair";
                        // getIdentifier looks the drawable up by name in this app's package and
                        // returns 0 when no resource of that name exists.
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        // The label number is always the index plus one.
                        names.setText("Hair 1");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // A stored 0, or a missing key, sends this style to the free branch below.
                        int oneprice = settings.getInt("haironeprice", 0);

                        if (oneprice != 0) {
                            String price = String.valueOf(oneprice);
                            // The listener below parses this text back, so only a plain integer
                            // string may be placed here.
                            buy.setText(price);

                            // setOnClickListener replaces the listener installed for an earlier
                            // screen, so only the shown style's listener is active.
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // screennumber is read when the button is tapped. Every arrow
                                    // tap installs a new listener, so at that moment the index
                                    // still equals this case's value, 0.
                                    int position = screennumber;
                                    // The text came from String.valueOf above, so it parses back.
                                    // Example: "150" gives 150.
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    // cashh is the balance read in onCreateView or onResume. A
                                    // price equal to the balance still buys the item and leaves
                                    // zero coins.
                                    if (cashh >= buyitemprice) {
                                        // Example: a balance of 500 and a price of 200 store 300
                                        // as the new "mymoney".
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        // One editor carries the index, the new balance and the
                                        // zeroed price, so a single commit stores all three
                                        // together.
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        // Stored as a string; onCreateView parses it back into
                                        // hairNo the next time this screen is built.
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // With the price now 0, later visits show this style as
                                        // "Try Now", so it is not charged a second time.
                                        editor.putInt("haironeprice", 0);
                                        // commit writes synchronously, so the values are on disk
                                        // before the screen is replaced.
                                        editor.commit();
                                        // Leaves for MickyHome. The coin label on this screen is
                                        // not redrawn, because the fragment is being replaced.
                                        getBackHome();


                                    } else {
                                        // Nothing is written when coins fall short. Coinout opens
                                        // on top, this screen stays as it was, and onResume
                                        // reloads the balance when the user comes back.
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            // Free branch. It is also reached after a purchase, because buying
                            // sets the price key to 0.
                            buy.setText("Try Now");
                            // The size is in scaled pixels, so it follows the user's font-size
                            // setting.
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            // Takes the style without touching the balance or the price key.
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Only the index is saved; "mymoney" and "haironeprice" stay
                                    // as they were.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }
                    // Second style, drawable "hair1", price key "hairtwoprice". Both arrows are
                    // enabled, since there are screens on either side.
                    case 1: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair1";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 2");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // A value of 0 here means free or already bought, and selects the "Try
                        // Now" branch.
                        int twoprice = settings.getInt("hairtwoprice", 0);

                        if (twoprice != 0) {
                            String price = String.valueOf(twoprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    // Parses the price shown on the button. Example: "200" gives
                                    // 200.
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 450 coins and a price of 200 store 250 as the
                                        // balance.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Zeroing this key is what marks the second style as
                                        // bought.
                                        editor.putInt("hairtwoprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        // Opened when cashh is below the price, for example 120
                                        // coins against 150; nothing is saved.
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // The free path saves only index 1 and leaves every coin value
                                    // alone.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }
                    // Third style, drawable "hair2", price key "hairthreeprice".
                    case 2: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair2";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 3");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // Missing key or a bought style both read as 0 and lead to "Try Now".
                        int threeprice = settings.getInt("hairthreeprice", 0);

                        if (threeprice != 0) {
                            String price = String.valueOf(threeprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 1000 coins and a price of 350 store 650.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the third style as bought, so its next visit goes
                                        // to the free branch.
                                        editor.putInt("hairthreeprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 2, which matches the "hair2" drawable drawn in
                                    // this case.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Fourth style, drawable "hair3", price key "hairfourprice".
                    case 3: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair3";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 4");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // The price is read fresh from preferences on every visit, so a purchase
                        // made earlier shows up here as 0.
                        int fourprice = settings.getInt("hairfourprice", 0);

                        if (fourprice != 0) {
                            String price = String.valueOf(fourprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 75 coins and a price of 25 store 50.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the fourth style as bought.
                                        editor.putInt("hairfourprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        // Coin shortage path: the balance and the chosen style
                                        // stay as they were.
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Fifth style, drawable "hair4", price key "hairfiveprice".
                    case 4: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair4";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 5");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // Drives the choice between the priced listener and the "Try Now"
                        // listener.
                        int fiveprice = settings.getInt("hairfiveprice", 0);

                        if (fiveprice != 0) {
                            String price = String.valueOf(fiveprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 900 coins and a price of 400 store 500.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the fifth style as bought.
                                        editor.putInt("hairfiveprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 4 as the string "4".
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Sixth style, drawable "hair5", price key "hairsixprice".
                    case 5: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair5";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 6");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // 0 means free or already bought.
                        int sixprice = settings.getInt("hairsixprice", 0);

                        if (sixprice != 0) {
                            String price = String.valueOf(sixprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 640 coins and a price of 240 store 400.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the sixth style as bought.
                                        editor.putInt("hairsixprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        // Reached when the cached balance is below the price, for
                                        // example 50 coins against 80.
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Seventh style, drawable "hair6", price key "hairsevenprice".
                    case 6: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair6";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 7");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // A missing key reads as 0, which makes the style free.
                        int sevenprice = settings.getInt("hairsevenprice", 0);

                        if (sevenprice != 0) {
                            String price = String.valueOf(sevenprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 275 coins and a price of 75 store 200.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the seventh style as bought.
                                        editor.putInt("hairsevenprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 6; the balance is left unchanged.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Eighth style, drawable "hair7", price key "haireightprice".
                    case 7: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair7";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 8");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // Read on each visit rather than cached, so a purchase shows up at once.
                        int eightprice = settings.getInt("haireightprice", 0);

                        if (eightprice != 0) {
                            String price = String.valueOf(eightprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 300 coins and a price of 120 store 180.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the eighth style as bought.
                                        editor.putInt("haireightprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Ninth and last style, drawable "hair8", price key "hairnineprice". Reached
                    // from 9 by this branch only through a direct call, since right is disabled at
                    // 8.
                    case 8: {

                        left.setEnabled(true);
                        // Right is disabled at the last screen, so a tap cannot step the index to
                        // 9.
                        right.setEnabled(false);
                        ptag = "hair8";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 9");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int nineprice = settings.getInt("hairnineprice", 0);

                        if (nineprice != 0) {
                            String price = String.valueOf(nineprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the ninth style as bought.
                                        editor.putInt("hairnineprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Reached at index -1, which taps cannot produce while left is disabled at 0.
                    // It returns to MickyHome and leaves screennumber at -1.
                    default:
                        getBackHome();
                        break;

                }
                break;
            }

            // Mirrors the left branch, with the same cases and keys, but steps the index up
            // instead of down.
            case R.id.right: {

                // Increment first, then draw the new index. Example: from 0, a tap gives 1 and
                // shows "Hair 2".
                screennumber++;

                switch (screennumber) {
                    // Index 0 after an increment means the index was -1 before the tap.
                    case 0: {

                        // Same state as the left branch's case 0: no screen before the first, so
                        // left is disabled.
                        left.setEnabled(false);
                        right.setEnabled(true);
                        ptag = "hair";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 1");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int oneprice = settings.getInt("haironeprice", 0);

                        if (oneprice != 0) {
                            String price = String.valueOf(oneprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        editor.putInt("haironeprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }
                    // Second style again, drawable "hair1" and key "hairtwoprice". This is the
                    // usual first stop when tapping right from screen 0.
                    case 1: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair1";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 2");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // 0 means free or already bought.
                        int twoprice = settings.getInt("hairtwoprice", 0);

                        if (twoprice != 0) {
                            String price = String.valueOf(twoprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 180 coins and a price of 180 store 0.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the second style as bought, the same effect as
                                        // buying it from the left branch.
                                        editor.putInt("hairtwoprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 1 only.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }
                    // Third style, drawable "hair2" and key "hairthreeprice".
                    case 2: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair2";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 3");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int threeprice = settings.getInt("hairthreeprice", 0);

                        if (threeprice != 0) {
                            String price = String.valueOf(threeprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    // Example: 520 coins and a price of 300 store 220.
                                    if (cashh >= buyitemprice) {
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the third style as bought.
                                        editor.putInt("hairthreeprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 2 only; the balance is untouched.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Fourth style, drawable "hair3" and key "hairfourprice".
                    case 3: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair3";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 4");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int fourprice = settings.getInt("hairfourprice", 0);

                        if (fourprice != 0) {
                            String price = String.valueOf(fourprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    // Parses the shown price. Example: "90" gives 90.
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the fourth style as bought.
                                        editor.putInt("hairfourprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        // Too few coins: Coinout opens, and nothing is saved.
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Fifth style, drawable "hair4" and key "hairfiveprice".
                    case 4: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair4";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 5");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int fiveprice = settings.getInt("hairfiveprice", 0);

                        if (fiveprice != 0) {
                            String price = String.valueOf(fiveprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 700 coins and a price of 450 store 250.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the fifth style as bought.
                                        editor.putInt("hairfiveprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 4 only.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Sixth style, drawable "hair5" and key "hairsixprice".
                    case 5: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair5";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 6");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int sixprice = settings.getInt("hairsixprice", 0);

                        if (sixprice != 0) {
                            String price = String.valueOf(sixprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 60 coins and a price of 60 store 0.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the sixth style as bought.
                                        editor.putInt("hairsixprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        // Reached when cashh is below the price; the screen stays,
                                        // and onResume refreshes the balance on return.
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Seventh style, drawable "hair6" and key "hairsevenprice".
                    case 6: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair6";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 7");


                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int sevenprice = settings.getInt("hairsevenprice", 0);

                        if (sevenprice != 0) {
                            String price = String.valueOf(sevenprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 810 coins and a price of 310 store 500.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the seventh style as bought.
                                        editor.putInt("hairsevenprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 6 only.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Eighth style, drawable "hair7" and key "haireightprice".
                    case 7: {

                        left.setEnabled(true);
                        right.setEnabled(true);
                        ptag = "hair7";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 8");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        int eightprice = settings.getInt("haireightprice", 0);

                        if (eightprice != 0) {
                            String price = String.valueOf(eightprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    if (cashh >= buyitemprice) {
                                        // Example: 95 coins and a price of 45 store 50.
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the eighth style as bought.
                                        editor.putInt("haireightprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            // Free branch for the eighth style: it is taken without changing
                            // coins.
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }

                    // Last style, reached by tapping right from index 7, with drawable "hair8" and
                    // key "hairnineprice".
                    case 8: {

                        left.setEnabled(true);
                        // Disabling right here keeps a further tap from reaching 9.
                        right.setEnabled(false);
                        ptag = "hair8";
                        int resID = this.getResources().getIdentifier(ptag, "drawable",
                                getContext().getPackageName());
                        hair.setImageResource(resID);
                        names.setText("Hair 9");

                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // 0 means free or already bought.
                        int nineprice = settings.getInt("hairnineprice", 0);

                        if (nineprice != 0) {
                            String price = String.valueOf(nineprice);
                            buy.setText(price);

                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    int position = screennumber;
                                    int buyitemprice = Integer.parseInt(buy.getText().toString());

                                    // The balance compared here is the value read when the view
                                    // was created or last resumed.
                                    if (cashh >= buyitemprice) {
                                        int deductcash = cashh - buyitemprice;

                                        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                        editor = settings.edit();
                                        sendinghairno = String.valueOf(position);
                                        editor.putString("hairNo", sendinghairno);
                                        editor.putInt("mymoney", deductcash);
                                        // Marks the ninth style as bought.
                                        editor.putInt("hairnineprice", 0);
                                        editor.commit();
                                        getBackHome();


                                    } else {
                                        // Coin shortage path for the last style; nothing is
                                        // written.
                                        Intent intent = new Intent(getContext(), Coinout.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        } else {
                            buy.setText("Try Now");
                            buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int position = screennumber;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendinghairno = String.valueOf(position);
                                    // Stores index 8 only.
                                    editor.putString("hairNo", sendinghairno);
                                    editor.commit();
                                    getBackHome();
                                }
                            });
                        }
                        break;
                    }
                    // Index 9 or above, which taps cannot produce while right is disabled at 8;
                    // returns to MickyHome.
                    default:
                        getBackHome();
                        break;

                }
                break;
            }
        }
    }

    /**
     * Replaces whatever fragment sits in R.id.fragment_container with a new MickyHome.
     * getFragmentManager() returns null once this fragment is no longer attached. The
     * NullPointerException that follows is printed, and the current screen stays.
     */
    private void getBackHome() {
        try {
            MickyHome fragment = new MickyHome();
            // commit schedules the transaction on the main thread rather than running it at once,
            // so the swap happens after the calling listener returns.
            getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
