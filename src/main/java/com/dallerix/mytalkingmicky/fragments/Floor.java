/*
 * Lets the user page through five floor images with left and right arrows and pick or buy one,
 * keeping the choice and the coin balance in the app's default SharedPreferences. The arrow
 * handler moves a page index by one, then redraws the image, caption and buy button for that index
 * and attaches a new buy listener. A stored price of 0 makes the button a free "Try Now" choice. A
 * nonzero price is charged against the cached balance, and a purchase zeroes that price so later
 * visits are free. Every completed choice writes the page index as a string under "floorNo" and
 * then swaps this fragment for MickyHome, while an unaffordable price opens Coinout instead and
 * reloads the balance in onResume on return.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

/**
 * Serves as the click listener for the two arrow views only. The buy button always gets an
 * anonymous listener, which the arrow handler builds for the page on screen.
 */
public class Floor extends Fragment implements View.OnClickListener {
    AdView adView;
    ImageView left,right;
    ImageButton btnprevious,btnnext;
    ImageView floor;
    MediaPlayer mp;
    String ptag;
    /**
     * cashh caches the stored "mymoney" balance. Buy listeners compare prices against this copy,
     * so it has to be refreshed from preferences before it is relied on, as onCreateView and
     * onResume do.
     */
    int shirtno,cashh,selected_pos;
    TextView names;
    Button buy,coins;
    /**
     * Both fields point at the default SharedPreferences. settings is reassigned to that same
     * store before each read or write below.
     */
    SharedPreferences settings,mycash;
    /**
     * Overwritten in onCreateView by the stored "floorNo" string, which is null when the key was
     * never written.
     */
    String receivedfloorNo = "0";
    /**
     * Shared by all buy listeners. Each one replaces it with a new editor just before writing, so
     * no editor is carried from one click to the next.
     */
    SharedPreferences.Editor editor;
    /**
     * Stays 0 when receivedfloorNo cannot be parsed, for example when no selection has been stored
     * yet.
     */
    int floorNo;
    /**
     * sendingfloorno holds the page index as text for the "floorNo" key, for example "2" for
     * Floors 3.
     */
    String sendingfloorno,status;


    // index of the floor being shown: 0..4 map to floor1..floor5
    private int screennumber = 0;
    int i = 0;


    /**
     * Sets up page 0: left arrow off, right arrow on, and the buy button for the first floor.
     * settings and mycash both read the default SharedPreferences, so they refer to the same
     * stored values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The fragment machinery adds the returned view to the container
        // itself.
        View myview = inflater.inflate(R.layout.floor, null);
        floor = (ImageView)myview.findViewById(R.id.floor);
        left = (ImageView)myview.findViewById(R.id.left);
        right = (ImageView)myview.findViewById(R.id.right);
        buy = (Button)myview.findViewById(R.id.buy);
        names = (TextView) myview.findViewById(R.id.names);

        coins = (Button)myview.findViewById(R.id.coins);
        // Calls trackEvent on the application singleton with fixed labels each time the view is
        // built.
        MyApplication.getInstance().trackEvent("Talking Micky","TM - Floor","");
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());

        // getString returns null when "floorNo" is absent. The key has to hold a String, and every
        // write in this class uses putString.
        receivedfloorNo = settings.getString("floorNo", null);

        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text.
        // Catching it means a missing selection leaves floorNo at 0 instead of stopping the
        // screen.
        try {
            floorNo = Integer.parseInt(receivedfloorNo);
        }catch (NumberFormatException ex){
            ex.printStackTrace();
        }


        // The arrows start in the page-0 state. A disabled view gets no user clicks, and that is
        // what keeps screennumber inside 0..4.
        left.setOnClickListener(this);
        left.setEnabled(false);

        right.setOnClickListener(this);
        right.setEnabled(true);

        mycash = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The balance reads as 0 when no coins have ever been stored.
        cashh = mycash.getInt("mymoney", 0);


        coins.setText(String.valueOf(cashh));
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Price of the first floor, the page shown when the screen opens; 0 when the key is
        // missing. The left arrow's case 0 then shows page 0, with "Try Now" for 0, and sets the
        // buy listener.
        buy.setText(String.valueOf(settings.getInt("flooroneprice", 0)));
        // Set one above the target page because the left-arrow path decrements before it switches.
        // 1 becomes 0, which selects case 0 and shows Floors 1.
        screennumber = 1;
        // This is a direct method call, not a simulated tap, so it runs even though left was just
        // disabled. It is the only step in onCreateView that attaches a buy listener and draws the
        // first floor image.
        onClick(left);






        return myview;
    }

    /**
     * Refreshes only the cached balance and its label. The buy button's text and listener stay as
     * they were.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));
    }

    /**
     * The view id picks the direction, screennumber moves by one, and the switch rebuilds the page
     * for the new index. Each case sets the arrows, loads a drawable by name, sets the caption and
     * reads that floor's price key. It then attaches either a paying or a free buy listener.
     * Indices 0..4 use the keys flooroneprice, floortwoprice, floorthreeprice, floorfourprice and
     * floorfiveprice.
     */
    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.left){



            // Pre-decrement: the switch sees the new index, so tapping left on page 2 shows page 1
            // (Floors 2).
            --screennumber;
            // Each case sets the arrows, image, caption, button text and listener again for its
            // own index.
            switch (screennumber){
                // First page. The left arrow is turned off so user clicks cannot take the index
                // below 0.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);

                    ptag = "floor1";

                    // getIdentifier finds the drawable named by ptag at run time. It returns 0
                    // when the app's package has no drawable of that name.
                    int imageResourceleft1 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResourceleft1);
                    names.setText("Floors 1");


                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // A missing key reads as 0, which this screen treats the same as a floor
                    // already owned.
                    int floorOneprice = settings.getInt("flooroneprice", 0);

                    // Shows the stored price, including 0, as a short toast each time this page is
                    // drawn.
                    Toast.makeText(getContext(), String.valueOf(floorOneprice), Toast.LENGTH_SHORT).show();

                    // With a nonzero price the button shows the price and charges it. With zero it
                    // shows Try Now and only records the choice.
                    if (floorOneprice != 0) {

                        buy.setText(String.valueOf(floorOneprice));

                        // Replaces the listener of the previous page. One button serves all five
                        // pages, so only the listener of the page drawn last is active.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Read at tap time, not when the listener was made. The listener
                                // is reattached on every page change, so this equals the index on
                                // screen, here 0.
                                int i = screennumber;
                                // The price is read back from the button label. That label was set
                                // from String.valueOf of the stored int, so parseInt receives
                                // plain digits.
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);


                                // Compared against the cached balance. Example: cashh 500 and
                                // price 200 give myamount 300, while cashh 150 against price 200
                                // takes the else path.
                                if (cashh >= convertToInt){
                                    // Cannot go below zero for a positive price because of the >=
                                    // test just above.
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    // The page index, not the floor's number, is what goes under
                                    // "floorNo". Floors 1 is stored as "0".
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    // Zeroing the price marks the floor as owned. The next visit
                                    // reads 0 and offers Try Now instead of charging again.
                                    editor.putInt("flooroneprice", 0);
                                    // commit writes the selection, the new balance and the zeroed
                                    // price synchronously, so all three are stored before the
                                    // fragment is replaced.
                                    editor.commit(); // save selection
                                    // cashh itself is left unchanged. The reduced balance exists
                                    // only in preferences until onResume or onCreateView reads it
                                    // again.
                                    getBackHome();

                                }else{
                                    // Not enough coins: nothing is written and this fragment stays
                                    // in place. onResume reloads cashh on return, so the next tap
                                    // is compared against whatever balance is stored then.
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }
                            }


                        });
                    }else {
                        // Free path for any floor whose stored price is 0, whether it was never
                        // set or was zeroed by a purchase.
                        buy.setText("Try Now");
                        // Enlarges the label to 18sp for the Try Now text.
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        // Choosing a free floor writes only "floorNo". The balance and the price
                        // keys are left as they are.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Same tap-time index rule as the paying listener. Here no price
                                // is parsed or charged.
                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }




                    break;
                // Middle pages keep both arrows enabled so the user can move either way. This one
                // shows Floors 2 and uses floortwoprice.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "floor2";

                    int imageResourceright2 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResourceright2);
                    names.setText("Floors 2");


                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int FloorTwoPrice = settings.getInt("floortwoprice", 0);
                    // Same paying or free choice as page 0, except that no price toast is shown.
                    if (FloorTwoPrice != 0) {

                        buy.setText(String.valueOf(FloorTwoPrice));

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Index 1 at tap time, so a purchase or Try Now stores "1".
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);


                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    // Clearing floortwoprice makes Floors 2 free on every later
                                    // visit.
                                    editor.putInt("floortwoprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }


                    break;
                // Floors 3 is stored as "2", and a purchase clears floorthreeprice.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "floor3";
                    int imageResource3 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResource3);

                    names.setText("Floors 3");



                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int FloorThreePrice = settings.getInt("floorthreeprice", 0);
                    // A zero here means Floors 3 is chosen without touching the balance.
                    if (FloorThreePrice != 0) {

                        buy.setText(String.valueOf(FloorThreePrice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);

                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    editor.putInt("floorthreeprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }


                    break;
                // Floors 4 is stored as "3", and a purchase clears floorfourprice.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "floor4";
                    int imageResource4 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResource4);
                    names.setText("Floors 4");


                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // A missing floorfourprice reads as 0 and so shows Try Now.
                    int FloorFourPrice = settings.getInt("floorfourprice", 0);
                    if (FloorFourPrice != 0) {

                        buy.setText(String.valueOf(FloorFourPrice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);

                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    editor.putInt("floorfourprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }

                    break;

                // Last page. The right arrow is turned off so user clicks cannot push the index
                // past 4.
                case 4:

                    left.setEnabled(true);
                    right.setEnabled(false);
                    ptag = "floor5";
                    int imageResourceleft5 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResourceleft5);
                    names.setText("Floors 5");


                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int FloorFivePrice = settings.getInt("floorfiveprice", 0);
                    // Floors 5 follows the same rule: a nonzero floorfiveprice is charged, zero is
                    // free.
                    if (FloorFivePrice != 0) {

                        buy.setText(String.valueOf(FloorFivePrice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);


                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    // A purchase of the last floor stores "4" as the selection and
                                    // makes it free afterwards.
                                    editor.putInt("floorfiveprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }

                    break;
                // Any index outside 0..4 closes the screen by returning home. Because the end
                // arrows are disabled, user taps do not get here.
                default:getBackHome();


            }


        }else if(view.getId() == R.id.right){
            // Pre-increment mirrors the left branch: tapping right on page 0 shows page 1 (Floors
            // 2).
            ++screennumber;
            // The cases below repeat the left branch's setup for the same indices. A given index
            // therefore yields the same page whichever arrow was tapped.
            switch (screennumber){
                // Same setup as the left branch's first page, including the price toast and the
                // left arrow being disabled.
                case 0:

                    left.setEnabled(false);
                    right.setEnabled(true);

                    ptag = "floor1";

                    int imageResourceleft1 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResourceleft1);
                    names.setText("Floors 1");


                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int floorOneprice = settings.getInt("flooroneprice", 0);

                    Toast.makeText(getContext(), String.valueOf(floorOneprice), Toast.LENGTH_SHORT).show();

                    if (floorOneprice != 0) {

                        buy.setText(String.valueOf(floorOneprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);


                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    editor.putInt("flooroneprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }
                            }


                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }


                    break;
                // Floors 2 again, with both arrows enabled and floortwoprice as its key.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "floor2";
                    int imageResourceright2 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResourceright2);
                    names.setText("Floors 2");



                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int FloorTwoPrice = settings.getInt("floortwoprice", 0);
                    if (FloorTwoPrice != 0) {

                        buy.setText(String.valueOf(FloorTwoPrice));

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);


                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    editor.putInt("floortwoprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }


                    break;
                // Floors 3 again, stored as "2" when chosen.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "floor3";
                    int imageResource3 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResource3);
                    names.setText("Floors 3");


                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int FloorThreePrice = settings.getInt("floorthreeprice", 0);
                    if (FloorThreePrice != 0) {

                        buy.setText(String.valueOf(FloorThreePrice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);

                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    editor.putInt("floorthreeprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }


                    break;
                // Floors 4 again, stored as "3" when chosen.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);

                    ptag = "floor4";
                    int imageResource4 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResource4);
                    names.setText("Floors 4");



                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int FloorFourPrice = settings.getInt("floorfourprice", 0);
                    if (FloorFourPrice != 0) {

                        buy.setText(String.valueOf(FloorFourPrice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);

                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    editor.putInt("floorfourprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }

                    break;

                // The last page turns the right arrow off again, so 4 is the highest index
                // reachable by tapping right.
                case 4:

                    left.setEnabled(true);
                    right.setEnabled(false);
                    ptag = "floor5";
                    int imageResourceleft5 = getResources().getIdentifier(ptag, "drawable",
                            getActivity().getPackageName());
                    floor.setImageResource(imageResourceleft5);
                    names.setText("Floors 5");


                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int FloorFivePrice = settings.getInt("floorfiveprice", 0);
                    if (FloorFivePrice != 0) {

                        buy.setText(String.valueOf(FloorFivePrice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = screennumber;
                                String convert = buy.getText().toString();
                                int convertToInt = Integer.parseInt(convert);


                                if (cashh >= convertToInt){
                                    int myamount = cashh - convertToInt;
                                    //load saved shared preference


                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    //editor settings to save
                                    editor = settings.edit();
                                    sendingfloorno = String.valueOf(i);
                                    editor.putString("floorNo", sendingfloorno);
                                    editor.putInt("mymoney", myamount);
                                    editor.putInt("floorfiveprice", 0);
                                    editor.commit(); // save selection
                                    getBackHome();

                                }else{
                                    Intent money = new Intent(getContext(), Coinout.class);
                                    startActivity(money);
                                }

                            }
                        });
                    }else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                int i = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                //editor settings to save
                                editor = settings.edit();
                                sendingfloorno = String.valueOf(i);
                                editor.putString("floorNo", sendingfloorno);
                                editor.commit(); // save selection
                                getBackHome();

                            }
                        });

                    }

                    break;
                // Same fallback for an index outside 0..4 as in the left branch.
                default:getBackHome();


            }


        }
    }


    /**
     * Replaces this fragment with a new MickyHome in R.id.fragment_container. It is called after
     * every stored selection and for any index outside 0..4.
     */
    private void getBackHome() {
        // getFragmentManager returns null once the fragment is no longer attached. The
        // NullPointerException that follows is caught, so the navigation is skipped instead of
        // stopping the app.
        try {
            MickyHome mickyHome = new MickyHome();
            // commit schedules the replacement on the main thread rather than running it
            // immediately.
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, mickyHome)
                    .commit();
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }

    }
}
