/*
 * Lets the user browse ten shirt designs one at a time, showing each one's picture, name and
 * price, and either buy it with stored coins or try a free one. All state lives in the default
 * SharedPreferences: the coin balance under "mymoney", the chosen index under "shirtNo" as text,
 * and one price per shirt under keys from "shirtoneprice" to "shirttenprice", where 0 means free
 * or already bought. The left and right arrows move screennumber through 0 to 9, and each move
 * rebuilds the buy button's text and click listener for that index. A paid purchase deducts the
 * price, records the shirt, zeroes its price and returns to MickyHome; a short balance opens
 * Coinout instead.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

/**
 * Fragment that is also the click listener for both arrows. onCreateView must run before any
 * onClick, because every case writes to the views found there, and onCreateView itself makes the
 * first onClick call.
 */
public class Shirt extends Fragment implements View.OnClickListener {

    /**
     * shirts shows the current shirt drawable. left and right are the arrows, which are enabled or
     * disabled per index so that taps cannot step below 0 or above 9 during normal use.
     */
    ImageView shirts,left,right;
    /**
     * coins shows the balance as text. buy shows either a price or "Try Now", and in the price
     * case its text is parsed back into the amount to charge, so it must hold only digits whenever
     * a purchase listener is attached.
     */
    Button coins,buy;
    /**
     * Drawable resource name of the shown shirt, "shirt1" to "shirt10" for indexes 0 to 9, handed
     * to setMickyShirtImage; index plus one gives the number in the name.
     */
    String ptag;
    /**
     * shirtNo is the saved choice parsed at start-up, shirtno is the index being bought, and cashh
     * is the balance read in onCreateView and onResume.
     */
    int shirtNo,shirtno,cashh;
    /**
     * receivedshirtNo holds the raw "shirtNo" preference text; sendingshirtsno is an index turned
     * back into text before it is written.
     */
    String sendingshirtsno,receivedshirtNo="0";
    /**
     * Label that shows the display name of the shirt at the current index.
     */
    TextView names;
    /**
     * Both come from PreferenceManager.getDefaultSharedPreferences, so settings and mycash read
     * and write one store; settings is reassigned to that same store at many points below.
     */
    SharedPreferences settings,mycash;
    /**
     * Editor used by the purchase listeners and by saveShirtImage; each of them takes a fresh one
     * from settings and commits it before moving on.
     */
    SharedPreferences.Editor editor;

    /**
     * Builds the screen from R.layout.shirts, loads the saved choice and the balance, then shows
     * index 0 through the left-arrow path, so the first screen is drawn by the same code as later
     * navigation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the inflated view is not attached here; the Fragment framework adds the
        // returned view to its container itself.
        View view =inflater.inflate(R.layout.shirts, null);

        // All six views must be found before anything below, since the onClick(left) call at the
        // end writes to shirts, names, buy and both arrows.
        shirts=view.findViewById(R.id.shirt);
        coins=view.findViewById(R.id.coins);
        left=view.findViewById(R.id.left);
        right=view.findViewById(R.id.right);
        buy=view.findViewById(R.id.buy);
        names=view.findViewById(R.id.shirtnames);

        // Calls trackEvent on the instance from MyApplication.getInstance() with fixed strings; it
        // runs each time the view is created, not only the first time.
        MyApplication.getInstance().trackEvent("Talking Micky","TM - Shirts","");

        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Default is null: with no saved choice the value is null, and Integer.parseInt(null)
        // throws NumberFormatException, which the catch below handles.
        receivedshirtNo = settings.getString("shirtNo",null);
        try {
            // For a stored "3", shirtNo becomes 3; on failure it keeps its previous value, which
            // is 0 on first creation.
            shirtNo=Integer.parseInt(receivedshirtNo);
        }catch (NumberFormatException e){
            // A parse failure only logs the stack trace; the screen still opens at index 0
            // whatever the saved choice is.
            e.printStackTrace();
        }

        // The fragment itself handles both arrows; the buy button instead gets a new anonymous
        // listener each time the index changes.
        left.setOnClickListener(this);
        // Start state for index 0: there is nothing to the left, so left is off and right is on.
        // The case 0 branch sets the same states again.
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);

        // Same store as settings, kept in its own field for the balance reads here and in
        // onResume.
        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // "mymoney" is the coin balance, 0 when never set. cashh is assigned here and in onResume,
        // and every purchase check in onClick compares against this value.
        cashh = mycash.getInt("mymoney",0);
        // The balance label is set here and in onResume; the purchase paths leave this screen
        // instead of updating it.
        coins.setText(String.valueOf(cashh));

        // Reassigns settings to the same default store before reading the first shirt's price.
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Shows shirt one's price, defaulting to 0. The onClick(left) call below replaces this
        // text at once, with the same price or with "Try Now" when it is 0.
        buy.setText(String.valueOf(settings.getInt("shirtoneprice",0)));
        // Shows shirt 0 as the left arrow does: "Try Now" for price 0, and its buy listener.
        screennumber=1;
        // Trace: screennumber goes from 1 to 0 and case 0 of the left branch runs. Starting at 0
        // instead would give -1, the default branch and getBackHome, and the screen would leave as
        // soon as it opened.
        onClick(left);

        // The view returned here is the one whose children were looked up and filled in above.
        return view;
    }

    /**
     * Runs whenever the fragment becomes active again, including after the Coinout activity that a
     * short balance starts has finished.
     */
    @Override
    public void onResume() {
        // The super call must come first, as the Fragment lifecycle requires.
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney",0);
        // Only cashh and the label are refreshed; the buy button keeps the text and listener built
        // for the current index, and the purchase check reads the new cashh when tapped.
        coins.setText(String.valueOf(cashh));
    }

    /**
     * Index of the shown shirt, 0 to 9. Its initializer runs at construction, before onCreateView
     * sets it to 1, so placing the declaration below the methods does not change that order.
     */
    private int screennumber=0;

    /**
     * Handles only the two arrows: left subtracts one from screennumber and right adds one, then
     * the case for the new index redraws the screen. The two switches hold the same ten cases and
     * differ only in which arrow states a few of them set; an index outside 0 to 9 goes to
     * getBackHome.
     */
    @Override
    public void onClick(View v) {

        // Any other view id reaches the empty else at the end and does nothing.
        int id = v.getId();

        // Left arrow: it is disabled at index 0, so during normal taps this branch only sees
        // indexes 1 to 9 before the decrement.
        if (id ==R.id.left)  {

            // The decrement comes before the switch, so the case chosen is the destination: from
            // 3, one tap gives 2 and shows "shirt3".
            screennumber--;

            // Every case follows one pattern: set the arrows, the image and the name, then read
            // that shirt's price key and build the buy listener from it.
            switch (screennumber){

                // Index 0: left turns off, since one more left tap would give -1, and right turns
                // on.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                    // Index 0 maps to drawable "shirt1"; the number in the name is always the
                    // index plus one.
                    ptag = "shirt1";
                    setMickyShirtImage(ptag);
                    names.setText("Golden Orange");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // A missing key reads as 0, so a shirt with no stored price is treated as free
                    // and shows "Try Now".
                    int oneprice=settings.getInt("shirtoneprice",0);
                    // A nonzero price means coins are needed; 0 means free or already bought,
                    // because a purchase writes 0 to this key.
                    if (oneprice!=0){
                    buy.setText(String.valueOf(oneprice));
                    // setOnClickListener keeps only the newest listener, so a listener built for
                    // an earlier index never fires once the arrow has moved on.
                    buy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // screennumber is read when buy is tapped, not when the listener was
                            // built; any arrow tap rebuilds the listener, so both values agree.
                            shirtno = screennumber;
                            // Parses the price shown on the button: text "250" gives amount 250.
                            // The price branch always sets digits here, so the parse succeeds.
                            int amount = Integer.parseInt(buy.getText().toString());
                            // Compares against cashh from onCreateView or the last onResume, not a
                            // fresh read. With cashh 300 and amount 250 the purchase goes ahead;
                            // with cashh 200 it goes to Coinout.
                            if (cashh>=amount){
                                // Example: 300 - 250 leaves 50 as the new balance.
                                int newcash = cashh - amount;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                // The three writes below share one editor and land together in a
                                // single commit.
                                editor = settings.edit();
                                sendingshirtsno = String.valueOf(shirtno);
                                // Stores the index as text, "0" for this shirt, which onCreateView
                                // later reads back with Integer.parseInt.
                                editor.putString("shirtNo",sendingshirtsno);
                                editor.putInt("mymoney",newcash);
                                // Zeroing this shirt's price makes it show "Try Now" on later
                                // visits, so it is charged only once.
                                editor.putInt("shirtoneprice",0);
                                // commit writes synchronously and returns a success flag, which
                                // this code does not read.
                                editor.commit();
                                // Leaves without adding to the back stack, unlike the Try Now
                                // path; cashh and the coins label are not updated, since this
                                // screen is replaced.
                                getBackHome();
                            }
                            else {
                                // Short balance: nothing is written and the Coinout activity
                                // starts on top; onResume rereads the balance when this fragment
                                // comes back.
                                Intent intent = new Intent(getContext(), Coinout.class);
                                startActivity(intent);
                            }
                        }
                    });
                    }
                    else{
                        // Free branch: the price is replaced by a label, so this button's text is
                        // not parsed as a number.
                        buy.setText("Try Now");
                        // Sets the label to 18 scaled pixels, which follow the user's font size
                        // setting.
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        // Try Now listener: no coin check, no balance change and no price write,
                        // only the choice is saved.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same tap-time read of screennumber as the purchase path.
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // saveShirtImage stores the index as text, "0" for this shirt.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                // Replaces the container with a new MickyHome tagged "mickyHome"
                                // and adds the transaction to the back stack, so Back returns to
                                // this shirt screen; getBackHome adds nothing to the back stack.
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    // Without this break, control would fall into case 1 and redraw the screen for
                    // the wrong shirt.
                    break;

                // Left-branch index 1 is reached only from 2, where right was already enabled, so
                // only left is set here.
                case 1:
                    left.setEnabled(true);
                    // Index 1 maps to "shirt2".
                    ptag = "shirt2";
                    setMickyShirtImage(ptag);
                    names.setText("Parrot Greener");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 1 reads "shirttwoprice"; the purchase listener below zeroes the same
                    // key, and the two must stay matched or a bought shirt would keep showing a
                    // price.
                    int twoprice=settings.getInt("shirttwoprice",0);
                    if (twoprice!=0){
                        buy.setText(String.valueOf(twoprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                // For a price of 400 the button shows "400" and the amount is 400.
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt two as owned by zeroing its price.
                                    editor.putInt("shirttwoprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    // Short balance for shirt two opens Coinout and leaves all
                                    // preferences untouched.
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "1" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    // The break keeps control from falling into case 2.
                    break;

                // Index 2 has shirts on both sides, so both arrows turn on.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    // Index 2 maps to "shirt3".
                    ptag = "shirt3";
                    setMickyShirtImage(ptag);
                    names.setText("Blacky Coat");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 2 reads "shirtthreeprice", and its purchase listener zeroes that same
                    // key.
                    int threeprice=settings.getInt("shirtthreeprice",0);
                    if (threeprice!=0){
                        buy.setText(String.valueOf(threeprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                // With cashh 100 and price 100, the check passes and the new
                                // balance is 0.
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt three as owned.
                                    editor.putInt("shirtthreeprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "2" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 3, a middle index: both arrows on.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt4";
                    setMickyShirtImage(ptag);
                    names.setText("Pink Panthar");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 3 reads "shirtfourprice", matched by the zeroing write below.
                    int fourprice=settings.getInt("shirtfourprice",0);
                    if (fourprice!=0){
                        buy.setText(String.valueOf(fourprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt four as owned.
                                    editor.putInt("shirtfourprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "3" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 4, a middle index: both arrows on.
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt5";
                    setMickyShirtImage(ptag);
                    names.setText("YoYo Micky");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 4 reads "shirtfiveprice", matched by the zeroing write below.
                    int fiveprice=settings.getInt("shirtfiveprice",0);
                    if (fiveprice!=0){
                        buy.setText(String.valueOf(fiveprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt five as owned.
                                    editor.putInt("shirtfiveprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "4" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 5, a middle index: both arrows on.
                case 5:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt6";
                    setMickyShirtImage(ptag);
                    names.setText("Card Player");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 5 reads "shirtsixprice", matched by the zeroing write below.
                    int sixprice=settings.getInt("shirtsixprice",0);
                    if (sixprice!=0){
                        buy.setText(String.valueOf(sixprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt six as owned.
                                    editor.putInt("shirtsixprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "5" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 6, a middle index: both arrows on.
                case 6:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt7";
                    setMickyShirtImage(ptag);
                    names.setText("Blue Wool");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 6 reads "shirtsevenprice", matched by the zeroing write below.
                    int sevenprice=settings.getInt("shirtsevenprice",0);
                    if (sevenprice!=0){
                        buy.setText(String.valueOf(sevenprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt seven as owned.
                                    editor.putInt("shirtsevenprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "6" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 7, a middle index: both arrows on.
                case 7:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt8";
                    setMickyShirtImage(ptag);
                    names.setText("Greener");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 7 reads "shirteightprice", matched by the zeroing write below.
                    int eightprice=settings.getInt("shirteightprice",0);
                    if (eightprice!=0){
                        buy.setText(String.valueOf(eightprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt eight as owned.
                                    editor.putInt("shirteightprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "7" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 8, a middle index: both arrows on.
                case 8:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt9";
                    setMickyShirtImage(ptag);
                    names.setText("Voileter");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 8 reads "shirtnineprice", matched by the zeroing write below.
                    int nineprice=settings.getInt("shirtnineprice",0);
                    if (nineprice!=0){
                        buy.setText(String.valueOf(nineprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt nine as owned.
                                    editor.putInt("shirtnineprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "8" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 9 is the last shirt: right turns off, since one more right tap would give
                // 10 and the default branch.
                case 9:
                    left.setEnabled(true);
                    right.setEnabled(false);
                    // Index 9 maps to "shirt10".
                    ptag = "shirt10";
                    setMickyShirtImage(ptag);
                    names.setText("Mickys");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 9 reads "shirttenprice", matched by the zeroing write below.
                    int tenprice=settings.getInt("shirttenprice",0);
                    if (tenprice!=0){
                        buy.setText(String.valueOf(tenprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    // Marks shirt ten as owned.
                                    editor.putInt("shirttenprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                // Saves "9" as the chosen index.
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Any index outside 0 to 9, such as -1 from the start-up call when screennumber
                // began at 0, lands here. It leaves for MickyHome without saving a choice.
                default:
                    getBackHome();
                    break;
            }
        }
        else if (id == R.id.right){

            // Right arrow: the increment comes first, so from 0 one tap gives 1 and shows
            // "shirt2".
            screennumber++;

            // Same ten cases as the left switch; only the arrow states set at indexes 0 and 1
            // differ in the code.
            switch (screennumber){

                // Right-branch index 0 has the same body as the left one, with left turned off.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag = "shirt1";
                    setMickyShirtImage(ptag);
                    names.setText("Golden Orange");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same key and default as the left-branch case 0: a missing "shirtoneprice"
                    // shows "Try Now".
                    int oneprice=settings.getInt("shirtoneprice",0);
                    if (oneprice!=0){
                        buy.setText(String.valueOf(oneprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirtoneprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Coming from index 0, left is still off, so both arrows are set here; this is the
                // one place where this case differs from its left-branch twin.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt2";
                    setMickyShirtImage(ptag);
                    names.setText("Parrot Greener");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Index 1 again reads "shirttwoprice"; a change to a price key must be made in
                    // both switches.
                    int twoprice=settings.getInt("shirttwoprice",0);
                    if (twoprice!=0){
                        buy.setText(String.valueOf(twoprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirttwoprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 2 reached from 1; both arrows on.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt3";
                    setMickyShirtImage(ptag);
                    names.setText("Blacky Coat");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirtthreeprice" key as the left-branch case.
                    int threeprice=settings.getInt("shirtthreeprice",0);
                    if (threeprice!=0){
                        buy.setText(String.valueOf(threeprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirtthreeprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 3 reached from 2; both arrows on.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt4";
                    setMickyShirtImage(ptag);
                    names.setText("Pink Panthar");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirtfourprice" key as the left-branch case.
                    int fourprice=settings.getInt("shirtfourprice",0);
                    if (fourprice!=0){
                        buy.setText(String.valueOf(fourprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirtfourprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 4 reached from 3; both arrows on.
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt5";
                    setMickyShirtImage(ptag);
                    names.setText("YoYo Micky");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirtfiveprice" key as the left-branch case.
                    int fiveprice=settings.getInt("shirtfiveprice",0);
                    if (fiveprice!=0){
                        buy.setText(String.valueOf(fiveprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirtfiveprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 5 reached from 4; both arrows on.
                case 5:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt6";
                    setMickyShirtImage(ptag);
                    names.setText("Card Player");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirtsixprice" key as the left-branch case.
                    int sixprice=settings.getInt("shirtsixprice",0);
                    if (sixprice!=0){
                        buy.setText(String.valueOf(sixprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirtsixprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 6 reached from 5; both arrows on.
                case 6:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt7";
                    setMickyShirtImage(ptag);
                    names.setText("Blue Wool");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirtsevenprice" key as the left-branch case.
                    int sevenprice=settings.getInt("shirtsevenprice",0);
                    if (sevenprice!=0){
                        buy.setText(String.valueOf(sevenprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirtsevenprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 7 reached from 6; both arrows on.
                case 7:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt8";
                    setMickyShirtImage(ptag);
                    names.setText("Greener");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirteightprice" key as the left-branch case.
                    int eightprice=settings.getInt("shirteightprice",0);
                    if (eightprice!=0){
                        buy.setText(String.valueOf(eightprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirteightprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 8 reached from 7; both arrows on.
                case 8:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shirt9";
                    setMickyShirtImage(ptag);
                    names.setText("Voileter");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirtnineprice" key as the left-branch case.
                    int nineprice=settings.getInt("shirtnineprice",0);
                    if (nineprice!=0){
                        buy.setText(String.valueOf(nineprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirtnineprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // Index 9 reached from 8: right turns off so that no tap can reach 10.
                case 9:
                    left.setEnabled(true);
                    right.setEnabled(false);
                    ptag = "shirt10";
                    setMickyShirtImage(ptag);
                    names.setText("Mickys");
                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same "shirttenprice" key as the left-branch case.
                    int tenprice=settings.getInt("shirttenprice",0);
                    if (tenprice!=0){
                        buy.setText(String.valueOf(tenprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shirtno = screennumber;
                                int amount = Integer.parseInt(buy.getText().toString());
                                // With cashh 999 and price 1000 this check fails and Coinout
                                // opens.
                                if (cashh>=amount){
                                    int newcash = cashh - amount;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshirtsno = String.valueOf(shirtno);
                                    editor.putString("shirtNo",sendingshirtsno);
                                    editor.putInt("mymoney",newcash);
                                    editor.putInt("shirttenprice",0);
                                    editor.commit();
                                    getBackHome();
                                }
                                else {
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo=screennumber;
                                sendingshirtsno = String.valueOf(selectedNo);
                                saveShirtImage(sendingshirtsno);
                                MickyHome mickyHome = new MickyHome();
                                getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                        mickyHome, "mickyHome").addToBackStack("mickyHome").commit();
                            }
                        });
                    }
                    break;

                // An index above 9, such as 10, lands here and leaves for MickyHome without
                // saving.
                default:
                    getBackHome();
                    break;
            }
        }
        else{

        }
    }

    /**
     * Writes only "shirtNo". The parameter is a String and hides the int field shirtno of the same
     * name inside this method.
     */
    private void saveShirtImage(String shirtno){

        // Reassigns settings to the default store before taking a new editor from it.
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor =settings.edit();
        editor.putString("shirtNo",shirtno);
        // commit is synchronous, so the choice is stored before the caller builds its fragment
        // transaction.
        editor.commit();
    }

    /**
     * Looks up a drawable by name at run time; getIdentifier returns 0 when no resource matches,
     * so a renamed drawable shows up only when that index is displayed.
     */
    private void setMickyShirtImage(String tags){
        // getActivity() must be non-null here, which holds while the fragment is attached.
        int id = getResources().getIdentifier(tags, "drawable", getActivity().getPackageName());
        shirts.setImageResource(id);
    }

    /**
     * Replaces the container with a new MickyHome without adding to the back stack, so Back does
     * not return to this screen after a purchase or an out-of-range index.
     */
    private void getBackHome(){
        try {
        MickyHome mickyHome = new MickyHome();
            // When no fragment manager is attached, getFragmentManager() returns null and this
            // call throws NullPointerException, which the catch below takes.
            getFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    mickyHome).commit();
        }catch (NullPointerException e){
            // The failure is only logged, and the user stays on the shirt screen.
            e.printStackTrace();
        }
    }
}
