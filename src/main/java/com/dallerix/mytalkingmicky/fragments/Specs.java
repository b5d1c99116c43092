/*
 * Shows five glasses variants one at a time, lets the player page through them with left and right
 * arrows, and either buys or equips the one shown. Navigation moves an index from 0 to 4, and each
 * step swaps the image, label and arrow states and installs a fresh listener on the buy button.
 * Prices, the coin balance and the chosen variant all live in the default SharedPreferences, where
 * a price of 0 means the variant can be worn for free. A purchase deducts the price, zeroes that
 * price and stores the index before returning to the home fragment, while a short balance opens
 * the coin screen instead.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;
import com.dallerix.mytalkingmicky.Sample;

/**
 * Acts as its own click listener for both arrows. The buy button instead gets a new anonymous
 * listener each time the index changes, so what it does always matches the variant on screen.
 */
public class Specs extends Fragment implements View.OnClickListener {
    ImageView specs,left,right;
    Button buy,coins;
    TextView names;

    /**
     * The coin balance is read in onCreateView and again in onResume, so a return from the coin
     * screen sees the updated balance.
     */
    int cashh;
    ImageView shirtbutton,shoesbutton,specsbutton,shortsbutton;

    ImageButton btnnext,btnprevious;
    /**
     * Both fields are filled from PreferenceManager.getDefaultSharedPreferences, so they read and
     * write the same preference file under different names.
     */
    SharedPreferences settings,mycash;
    /**
     * Reassigned from settings.edit() before every write, so an editor is never carried over from
     * one purchase or selection to the next.
     */
    SharedPreferences.Editor editor;
    AdView adView;
    MediaPlayer mp;
    int shirtno;
    int specsNo;
    /**
     * Holds the text form of the index that the buy listeners store under "specsNo".
     */
    String sendingspecsno;
    /**
     * The initial "0" is replaced in onCreateView by getString, which returns null when "specsNo"
     * has never been written.
     */
    String receivedspecsNo="0";
    String status;
    String ptag;
    int selected_pos;
    /**
     * Current variant index, with 0 to 4 mapping to the drawables specs1 to specs5 and the price
     * keys specsoneprice to specsfiveprice. A value outside that range sends the arrows to their
     * default branches instead.
     */
    private int screennumber=0;


    int i=0;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, so this
     * one takes no arguments and does nothing.
     */
    public Specs(){

    }


    /**
     * Binds the views, loads the stored selection and coin balance, and then shows the first
     * variant by calling onClick directly. It returns the inflated layout only after the buy
     * button already has a listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.specs,null);

        // These views are bound before any click handling, because onClick reads and changes them
        // without null checks.
        specs = (ImageView)rootView.findViewById(R.id.specs);

        left = (ImageView)rootView.findViewById(R.id.left);
        right = (ImageView)rootView.findViewById(R.id.right);
        buy =(Button) rootView.findViewById(R.id.buy);
        names = (TextView)rootView.findViewById(R.id.names);

        coins = (Button) rootView.findViewById(R.id.coins);
        // Passes this screen's event labels to the application-wide instance's trackEvent once for
        // each view creation.
        MyApplication.getInstance().trackEvent("Talking Micky","TM - Specs","");
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Reads the last chosen variant as a string, because the buy listeners store it with
        // putString.
        receivedspecsNo = settings.getString("specsNo",null);
        try {
            // When the key is missing, parseInt receives null and throws NumberFormatException, so
            // specsNo keeps its default of 0.
            specsNo = Integer.parseInt(receivedspecsNo);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        left.setOnClickListener(this);
        // Starts on the first variant, so only the right arrow is usable. Case 0 of the left
        // branch applies the same states again a few lines later.
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);



        //user's money
        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A player who has never earned coins has no "mymoney" key, and the default of 0 makes
        // every priced variant open the coin screen.
        cashh = mycash.getInt("mymoney",0);
        coins.setText(String.valueOf(cashh));


        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // At start the label shows the first variant's price. The left arrow's case 0 then shows
        // variant 0, with "Try Now" for 0, and installs its buy listener.
        String priceText = String.valueOf(settings.getInt("specsoneprice",0));
        buy.setText(priceText);
        // Set one above the first index, so the left branch's decrement gives 1 − 1 = 0 and lands
        // on case 0.
        screennumber=1;
        // Calling the handler directly reuses the left arrow's drawing code for the first screen.
        // It runs even though left was just disabled, because the enabled state only filters user
        // taps.
        onClick(left);


        // At this point the buy button holds the listener installed by case 0, either the purchase
        // or the try-on version depending on specsoneprice.
        return rootView;
    }

    /**
     * mycash was assigned in onCreateView, which always runs before onResume, so it is never null
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney",0);
        coins.setText(String.valueOf(cashh));
    }

    /**
     * Handles both arrows. Each one first shifts the index by one and then redraws the whole
     * screen for the new value, so no drawing depends on the previous variant.
     */
    @Override
    public void onClick(View v) {

        // Left arrow, also reached from onCreateView. The two ifs are separate checks, but a view
        // has one id, so at most one branch runs per call.
        if(v.getId()==R.id.left){
            // The index is changed before the switch, so the case picked is the destination
            // variant. For example, pressing left on variant 3 (index 2) draws case 1.
            screennumber -=1;
            switch (screennumber){
                case 0:
                    // The first variant disables the left arrow so the index cannot fall below 0
                    // by tapping, while right stays enabled.
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag = "specs1";
                    // The drawable is found by its resource name at run time, so the names specs1
                    // to specs5 must exist in the drawable folder for the image to appear.
                    int resID0 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID0);
                    names.setText("Specs 1");
                     settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // A missing key reads as 0, which this code treats the same as an owned or
                    // free variant.
                    final int price = settings.getInt("specsoneprice", 0);
                    // A non-zero price means the variant is still for sale, so the button shows
                    // the number and the listener below charges for it.
                    if (price != 0) {
                        String priceText1 = String.valueOf(price);
                        buy.setText(priceText1);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is read when the button is pressed, not when the
                                // listener is made. Because every arrow tap installs a new
                                // listener, the two agree, for example 0 here.
                                final int selectedNo = screennumber;
                                // The price is parsed back from the button text, which this branch
                                // set to String.valueOf(price), so the number comes back
                                // unchanged.
                                int price = Integer.parseInt(buy.getText().toString());
                                // An equal balance is enough. With cashh 120 and price 50 the sale
                                // goes through and newCash becomes 70, while with cashh 30 the
                                // else branch runs and nothing is written.
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Zeroing this price marks the variant as owned. On the next
                                    // visit the price check fails and the button shows "Try Now"
                                    // instead of the number.
                                    editor.putInt("specsoneprice", 0);
                                    // commit writes the three values together and synchronously,
                                    // so the home fragment shown next reads the new selection and
                                    // balance.
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    // Too few coins writes nothing and opens the Coinout activity.
                                    // When the player returns, onResume rereads the balance.
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else {
                        // A zero price skips payment entirely, and the button text grows to 18sp
                        // for the label.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Selecting an owned or free variant only stores its index and
                                // leaves the balance and price untouched.
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                        break;
                // The middle indices 1 to 3 enable both arrows.
                case 1:
                    // Variant 2 is the second of the middle indices, so both arrows stay enabled
                    // and the price comes from specstwoprice.
                    left.setEnabled(true);
                    right.setEnabled(true);
                     ptag = "specs2";
                    int resID1 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID1);
                    names.setText("Specs 2");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // As in case 0, a missing specstwoprice reads as 0 and gives the free "Try
                    // Now" path.
                    final int price1 = settings.getInt("specstwoprice", 0);
                    if (price1 != 0) {
                        String priceText = String.valueOf(price1);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores "1" under "specsNo" when this listener fires, matching
                                // the drawable specs2.
                                final int selectedNo = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // After purchase, specstwoprice becomes 0, so this variant is
                                    // only equipped from then on.
                                    editor.putInt("specstwoprice", 0);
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
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 2:
                    // Index 2 shows specs3 and charges from specsthreeprice. It follows the same
                    // price check and writes as the other cases.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "specs3";
                    int resID2 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID2);
                    names.setText("Specs 3");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int price2 = settings.getInt("specsthreeprice", 0);
                    if (price2 != 0) {
                        String priceText = String.valueOf(price2);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a price of 40 and cashh 40, newCash is 0 and the purchase
                                // still succeeds, because the comparison is greater than or equal.
                                final int selectedNo = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Only specsthreeprice is zeroed, and the other four price
                                    // keys keep their values.
                                    editor.putInt("specsthreeprice", 0);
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
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 3:
                    // Index 3 shows specs4, priced by specsfourprice, with both arrows enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "specs4";
                    int resID3 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID3);
                    names.setText("Specs 4");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int price3 = settings.getInt("specsfourprice", 0);
                    if (price3 != 0) {
                        String priceText = String.valueOf(price3);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores "3" under "specsNo" when the player confirms on this
                                // variant.
                                final int selectedNo = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Zeroing specsfourprice here turns later visits to index 3
                                    // into the "Try Now" path.
                                    editor.putInt("specsfourprice", 0);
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
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                // Index 4, the last, disables the right arrow. The block is otherwise the same as
                // the others, using the fifth image and price key.
                case 4:
                    // The last variant disables the right arrow so tapping cannot push the index
                    // past 4.
                    left.setEnabled(true);
                    right.setEnabled(false);
                    ptag = "specs5";
                    int resID4 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID4);
                    names.setText("Specs 5");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int price4 = settings.getInt("specsfiveprice", 0);
                    if (price4 != 0) {
                        String priceText = String.valueOf(price4);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final int selectedNo = screennumber;
                                // For index 4 the stored "specsNo" becomes "4" and the charged key
                                // is specsfiveprice.
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    // Once bought, specsfiveprice reads 0 and this variant shows
                                    // "Try Now" from then on.
                                    editor.putInt("specsfiveprice", 0);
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
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                // Any index outside 0 to 4 after a left step opens the Sample activity. The index
                // is left at its out-of-range value, so the next arrow tap starts from there.
                default:
                    Intent intent = new Intent(getContext(),Sample.class);
                    startActivity(intent);
                    break;
            }
        }
        // Right arrow. It mirrors the left branch case by case, so a change to one variant's
        // image, label or price key must be made in both switches.
        if(v.getId()==R.id.right){
            // Incrementing first means, for example, pressing right on the first variant (index 0)
            // draws case 1.
            screennumber +=1;
            switch (screennumber){
                // From the right arrow this case is reached only when the index was -1 before the
                // increment.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                     ptag = "specs1";
                    int resID0 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID0);
                    names.setText("Specs 1");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Uses the same key as the left branch's case 0, so both paths agree on
                    // whether the first variant is owned.
                    final int price = settings.getInt("specsoneprice", 0);
                    if (price != 0) {
                        String priceText1 = String.valueOf(price);
                        buy.setText(priceText1);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final int selectedNo = screennumber;
                                // The button text was just set from the stored price, so parsing
                                // it gives back that number.
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("specsoneprice", 0);
                                    // The selection, the new balance and the zeroed price are
                                    // written in one commit before leaving the screen.
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    // The coin screen opens with the current screen still in
                                    // place, so nothing about the displayed variant changes.
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else {
                        // For a free or owned first variant, tapping only stores "0" under
                        // "specsNo" and goes home.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 1:
                    // Moving right onto index 1 re-enables the left arrow that index 0 had
                    // disabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                     ptag = "specs2";
                    int resID1 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID1);
                    names.setText("Specs 2");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int price1 = settings.getInt("specstwoprice", 0);
                    if (price1 != 0) {
                        String priceText = String.valueOf(price1);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final int selectedNo = screennumber;
                                // With cashh 200 and specstwoprice 150, newCash becomes 50 and "1"
                                // is stored as the selection.
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("specstwoprice", 0);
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
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The try-on path writes only the index, so the coin balance shown
                                // stays the same.
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 2:
                    // Index 2 from the right is drawn exactly as from the left, with specs3 and
                    // specsthreeprice.
                    left.setEnabled(true);
                    right.setEnabled(true);
                     ptag = "specs3";
                    int resID2 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID2);
                    names.setText("Specs 3");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int price2 = settings.getInt("specsthreeprice", 0);
                    if (price2 != 0) {
                        String priceText = String.valueOf(price2);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final int selectedNo = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    // The subtraction uses the balance last read in onCreateView
                                    // or onResume, not a fresh read from preferences.
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("specsthreeprice", 0);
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
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores "2", the index shown when the button is pressed.
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 3:
                    // Index 3 keeps both arrows enabled, so the next right step reaches the last
                    // variant.
                    left.setEnabled(true);
                    right.setEnabled(true);
                     ptag = "specs4";
                    int resID3 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID3);
                    names.setText("Specs 4");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int price3 = settings.getInt("specsfourprice", 0);
                    if (price3 != 0) {
                        String priceText = String.valueOf(price3);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final int selectedNo = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());
                                // An insufficient balance here leaves specsfourprice unchanged, so
                                // the variant stays for sale.
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("specsfourprice", 0);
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
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 4:
                    // Reaching the last variant from the right disables that arrow, which keeps
                    // the index at most 4 for tap input.
                    left.setEnabled(true);
                    right.setEnabled(false);
                     ptag = "specs5";
                    int resID4 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    specs.setImageResource(resID4);
                    names.setText("Specs 5");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int price4 = settings.getInt("specsfiveprice", 0);
                    if (price4 != 0) {
                        String priceText = String.valueOf(price4);
                        buy.setText(priceText);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads 4 at click time, which becomes the stored "specsNo" value.
                                final int selectedNo = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());
                                if (cashh >= price) {
                                    int newCash = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingspecsno = String.valueOf(selectedNo);
                                    editor.putString("specsNo", sendingspecsno);
                                    editor.putInt("mymoney", newCash);
                                    editor.putInt("specsfiveprice", 0);
                                    editor.commit();
                                    getBackHome();
                                } else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else {
                        // When specsfiveprice is 0 the same 18sp "Try Now" label and
                        // selection-only listener are installed.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingspecsno = String.valueOf(selectedNo);
                                editor.putString("specsNo", sendingspecsno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                // An index past 4 after a right step returns to the home fragment instead of
                // opening another activity.
                default:
                    getBackHome();
                    break;
            }
        }


    }

    /**
     * Swaps the home fragment into the shared container, and every completed purchase or selection
     * ends here.
     */
    private void getBackHome(){
        try {
            // A new home fragment is built each time, so it reads the preferences again and picks
            // up the just-written choice.
            Fragment mickyhome = new MickyHome();
            // getFragmentManager can return null when this fragment is not attached, and that null
            // would fail on the next line.
            FragmentManager fragmentManager = getFragmentManager();
            // replace removes this fragment from fragment_container, and without addToBackStack
            // the transaction is not put on the back stack.
            fragmentManager.beginTransaction().replace(R.id.fragment_container,mickyhome).commit();
        }catch (NullPointerException e){
            e.printStackTrace();
        }


    }

}
