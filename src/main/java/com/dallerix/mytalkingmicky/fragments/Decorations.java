/*
 * Shows a four-item decoration catalogue one item at a time, with arrow buttons moving an index
 * from 0 to 3. Each arrow press into that range redraws the image, name and price label and
 * attaches a new buy listener for the item on screen. A priced item can be bought with the coin
 * balance held under "mymoney" in default SharedPreferences. A purchase stores the index as
 * "decorationNo", the reduced balance and a zero price in one commit, then swaps in MickyHome; too
 * few coins opens Getcoin instead. An item whose stored price is zero shows "Try Now", which
 * stores the index and opens Sample.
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

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.Getcoin;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;
import com.dallerix.mytalkingmicky.Sample;

/**
 * Acts as the click listener for both arrows, so onClick tells them apart by view id; the buy
 * button gets its own anonymous listeners, which are replaced on every redraw.
 */
public class Decorations extends Fragment implements View.OnClickListener {
    ImageView right,left,decoration,coin;
    Button coins,buy;
    TextView names;
    ImageButton btnprevious,btnnext;
    /**
     * Both fields are the default SharedPreferences of the context, so they read and write the
     * same store of prices, balance and selection.
     */
    SharedPreferences settings;SharedPreferences mycash;
    /**
     * Cached coin balance compared against each price. After a purchase it is not lowered in
     * memory, because the fragment is replaced with MickyHome right after the commit.
     */
    int cashh;
    SharedPreferences.Editor editor;
    /**
     * Index of the chosen item as a string, the form in which "decorationNo" is stored.
     */
    String sendingdecorationno;
    /**
     * Replaced in onCreateView by the stored "decorationNo", which is null when nothing has been
     * stored yet.
     */
    String receiveddecorationNo="0";
    /**
     * Index of the item on screen, 0 to 3 inside the catalogue. It starts at 1 only so that the
     * first left-arrow call in onCreateView brings it to 0.
     */
    private int screennumber=0;
    String status;
    MediaPlayer mp;
    int selected_pos;
    /**
     * Drawable name looked up by getIdentifier for the current index, from "decoration1" to
     * "decoration4".
     */
    String ptag;
    /**
     * Integer form of the stored selection. It keeps its default of 0 when parsing fails, and
     * nothing else in this class reads it.
     */
    int decorationNo;
    AdView adView;
    int shirtno,i=0;

    /**
     * Builds the view for index 0, with left disabled and right enabled, and loads the coin
     * balance, which onResume reads again. Purchase checks compare against this cashh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View v = inflater.inflate(R.layout.decoration,null);
       decoration=v.findViewById(R.id.decoration);
       coins=v.findViewById(R.id.coins);
       left=v.findViewById(R.id.left);
       right=v.findViewById(R.id.right);
       buy=v.findViewById(R.id.buy);
       names=v.findViewById(R.id.names);
       coin=v.findViewById(R.id.coin);
        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
        // The null default matters here: when the key is absent, Integer.parseInt(null) throws
        // NumberFormatException, which the catch below absorbs.
        receiveddecorationNo=settings.getString("decorationNo", null);

        try {
            // For example, a stored "2" gives 2, while a missing or non-numeric value leaves
            // decorationNo at 0.
            decorationNo=Integer.parseInt(receiveddecorationNo);
        } catch(NumberFormatException e) {
            e.printStackTrace();
        }
       // Index 0 is the first item, so the left arrow starts disabled and only right can move
       // forward.
       left.setOnClickListener(this);
       left.setEnabled(false);
       right.setOnClickListener(this);
       right.setEnabled(true);

       // Same store as settings; a missing "mymoney" reads as 0 coins.
       mycash= PreferenceManager.getDefaultSharedPreferences(getContext());
       cashh=mycash.getInt("mymoney",0);
       coins.setText(String.valueOf(cashh));
        // Reports the opening of this screen through MyApplication's trackEvent.
        MyApplication.getInstance().trackEvent("Talking Micky","TM - Decoration","");
        settings=PreferenceManager.getDefaultSharedPreferences(getContext());
        // Shows the price of decoration 1 as the starting label; the left arrow's case 0 then shows
        // decoration 1, with "Try Now" for 0, and sets the buy listener.
        String salenow=String.valueOf(settings.getInt("decorationoneprice",0));
        buy.setText(salenow);
        // Set one above the target because onClick(left) decrements before switching, so 1 becomes
        // 0 and case 0 renders the first item.
        screennumber=1;
        // Reuses the left-arrow path as the first render; without it the image, name and buy
        // listener would be left unset.
        onClick(left);
       return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh=mycash.getInt("mymoney",0);
        // Refreshes the label so it matches the reloaded cashh.
        coins.setText(String.valueOf(cashh));
    }
    @Override
    public void onClick(View view) {
        // Every case redraws the whole item state from scratch, so the order of arrow presses
        // doesn't leave stale labels or listeners behind.
        if (view.getId()==R.id.left){
            //SUBTRACTING THE SCREENNO NUMBER FOR EVERY CLICKING BY 1
            screennumber--;
            //CASE A SWITCHING THE SCREENNO TO THEIR RESPECTIVE NUMBERS
            switch (screennumber){
                // First item: left is disabled and right enabled, because no item lies below index
                // 0.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag= "decoration1";
                    // getIdentifier returns the drawable id for the name, or 0 when no drawable
                    // has that name.
                    final int decoration1 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration1);
                    names.setText("RoboMan");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    // A missing price key reads as 0, which this code treats the same as an item
                    // already bought.
                    int decorationoneprice=settings.getInt("decorationoneprice",0);
                    // The string test holds for any non-zero price, so it behaves exactly like
                    // decorationoneprice != 0.
                    if (!String.valueOf(decorationoneprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationoneprice));
                        coin.setVisibility(View.VISIBLE);
                        // Setting a new listener drops the one from the previous item, so only the
                        // handler for the item on screen runs.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // screennumber is read when the button is pressed, not when the
                                // listener is built; the two match because every move in 0 to 3
                                // sets a fresh listener.
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                // The price is parsed back from the label that was set to the
                                // stored number just above, so it is the same value.
                                int price=Integer.parseInt(buyers);

                                // Equal coins suffice: with cashh 50 and price 50 the purchase
                                // goes through and leaves 0.
                                if (cashh>=price){
                                    // For example, cashh 120 and price 50 give 70 as the new
                                    // stored balance.
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    // Selection, balance and the zeroed price go into one editor,
                                    // so all three change together.
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationoneprice",0);
                                    // commit writes synchronously, so the data is stored before
                                    // getBackHome replaces the fragment. With the price now 0, the
                                    // next visit shows this item as "Try Now".
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    // Not enough coins: nothing is written and a Getcoin screen
                                    // opens instead. onResume reloads cashh when the user comes
                                    // back.
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        // A zero price marks an owned or free item: no coin icon, and pressing the
                        // button costs nothing.
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        // The label is set to 18sp.
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        // Stores the current index as "decorationNo" and opens Sample; the balance
                        // and prices are left untouched.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Middle item: both arrows stay enabled, so the user can step either way.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag= "decoration2";
                    final int decoration2 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration2);
                    names.setText("Fridge");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Same flow as index 0, but keyed on "decorationtwoprice"; buying it stores
                    // "1" as the selection.
                    final int decorationtwoprice=settings.getInt("decorationtwoprice",0);
                    if (!String.valueOf(decorationtwoprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationtwoprice));
                        coin.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                int price=Integer.parseInt(buyers);

                                // Too few coins writes nothing and opens Getcoin; onResume then
                                // reloads cashh.
                                if (cashh>=price){
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationtwoprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        // Label, icon and size change exactly as for the free first item, with
                        // index 1 stored on press.
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Second middle item, keyed on "decorationthreeprice"; a purchase stores "2".
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag= "decoration3";
                    final int decoration3 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration3);
                    names.setText("Splash Toy");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Reading the price on every visit shows a purchase made earlier, since that
                    // purchase zeroed this key.
                    final int decorationthreeprice=settings.getInt("decorationthreeprice",0);
                    if (!String.valueOf(decorationthreeprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationthreeprice));
                        coin.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                int price=Integer.parseInt(buyers);

                                if (cashh>=price){
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationthreeprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Last item: right is disabled and left enabled, because no item lies above index
                // 3.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(false);
                    ptag= "decoration4";
                    final int decoration4 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration4);
                    names.setText("Greeny Teddy");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    // Keyed on "decorationfourprice"; buying stores "3" as the selection and
                    // zeroes this price.
                    final int decorationfourprice=settings.getInt("decorationfourprice",0);
                    if (!String.valueOf(decorationfourprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationfourprice));
                        coin.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                int price=Integer.parseInt(buyers);

                                if (cashh>=price){
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationfourprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Reached when the decrement takes the index below 0. It opens Sample without
                // writing any preference, and screennumber keeps the out-of-range value.
                default:
                    Intent a=new Intent(getContext(), Sample.class);
                    startActivity(a);
                    break;
            }
        }else if (view.getId()==R.id.right){
            //ADDING 1 TO THE SCREENNO NUMBER FOR EVERY CLICKING
            screennumber++;
            //CASE A SWITCHING THE SCREENNO TO THEIR RESPECTIVE NUMBERS
            switch (screennumber){
                // Matches left-branch case 0; after an increment this case is reached only when
                // screennumber was -1.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag= "decoration1";
                    final int decoration1 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration1);
                    names.setText("RoboMan");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    int decorationoneprice=settings.getInt("decorationoneprice",0);
                    // The same non-zero price test as before decides between buying and "Try Now"
                    // for the first item.
                    if (!String.valueOf(decorationoneprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationoneprice));
                        coin.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                int price=Integer.parseInt(buyers);

                                // With cashh 30 and price 50 this is false and the else opens
                                // Getcoin; with cashh 80 it stores 30.
                                if (cashh>=price){
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationoneprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Matches left-branch case 1 and is the usual first step right from index 0.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag= "decoration2";
                    final int decoration2 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration2);
                    names.setText("Fridge");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int decorationtwoprice=settings.getInt("decorationtwoprice",0);
                    // The price comes from preferences again here rather than from the label, so a
                    // purchase made earlier shows up as "Try Now".
                    if (!String.valueOf(decorationtwoprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationtwoprice));
                        coin.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                int price=Integer.parseInt(buyers);

                                if (cashh>=price){
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationtwoprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        // The free path stores the index as a string; "decorationNo" is stored as
                        // a string in every case.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Matches left-branch case 2, reached by stepping right from index 1.
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag= "decoration3";
                    final int decoration3 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration3);
                    names.setText("Splash Toy");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int decorationthreeprice=settings.getInt("decorationthreeprice",0);
                    if (!String.valueOf(decorationthreeprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationthreeprice));
                        coin.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                int price=Integer.parseInt(buyers);

                                // The comparison uses cashh, which onCreateView and onResume load
                                // from "mymoney".
                                if (cashh>=price){
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationthreeprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Matches left-branch case 3; the right arrow is disabled here, since 3 is the
                // last index.
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(false);
                    ptag= "decoration4";
                    final int decoration4 = getResources().getIdentifier(ptag,"drawable",getContext().getPackageName());
                    decoration.setImageResource(decoration4);
                    names.setText("Greeny Teddy");
                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int decorationfourprice=settings.getInt("decorationfourprice",0);
                    if (!String.valueOf(decorationfourprice).equals("0")){
                        //PUT HERE BUY
                        buy.setText(String.valueOf(decorationfourprice));
                        coin.setVisibility(View.VISIBLE);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                String buyers = buy.getText().toString();
                                int price=Integer.parseInt(buyers);

                                if (cashh>=price){
                                    int selectedcurrentcash=cashh-price;
                                    settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor=settings.edit();
                                    sendingdecorationno= String.valueOf(selectedNo);
                                    editor.putString("decorationNo",sendingdecorationno);
                                    editor.putInt("mymoney",selectedcurrentcash);
                                    //0 IS THE PRICE
                                    editor.putInt("decorationfourprice",0);
                                    // The zeroed price is committed together with the selection
                                    // and balance before leaving for MickyHome.
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent i=new Intent(getContext(), Getcoin.class);
                                    startActivity(i);
                                }

                            }
                        });
                    }else{
                        buy.setText("Try Now");
                        coin.setVisibility(View.INVISIBLE);
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int selectedNo=screennumber;
                                settings=PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor=settings.edit();
                                sendingdecorationno= String.valueOf(selectedNo);
                                editor.putString("decorationNo",sendingdecorationno);
                                editor.commit();
                                Intent i=new Intent(getContext(),Sample.class);
                                startActivity(i);

                            }
                        });
                    }
                    break;
                // Reached when the increment takes the index above 3. It returns to MickyHome
                // without writing any preference.
                default:
                    getBackHome();
                    break;
            }
        }
    }

    //BACK TO HOME
    private void getBackHome() {
        // Replaces whatever fills fragment_container with a new MickyHome, which removes this
        // screen.
        try {
            MickyHome myhome = new MickyHome();
            getFragmentManager().beginTransaction().replace(R.id.fragment_container,myhome).commit();
        } catch (NullPointerException  e) {
            // A NullPointerException here comes from getFragmentManager() returning null. It is
            // printed and the current screen stays as it is.
            e.printStackTrace();
        }
    }

}
