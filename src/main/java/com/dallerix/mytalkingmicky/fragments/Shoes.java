/*
 * Shows one of six shoe designs at a time, with left and right arrows to move between them. It
 * lets the user buy or pick the shown design with a coin balance kept in the default shared
 * preferences. onCreateView reads the balance, then opens on design 0 by calling onClick as if the
 * left arrow had been pressed. Each arrow press moves the screennumber index and redraws the
 * image, label and buy button for that index, and it replaces the buy button's listener. A design
 * with a nonzero stored price is bought by deducting the price, setting that price to 0 and saving
 * the index as the chosen design. A design whose price is 0 is simply saved as chosen, and both
 * outcomes replace this fragment with MickyHome.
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
import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

/**
 * Serves as the click listener for both arrow views. The buy button gets a new anonymous listener
 * each time a design is drawn, so what a buy press does matches the design last shown.
 */
public class Shoes extends Fragment implements View.OnClickListener {
    /**
     * Displays the drawable of the design at the current index.
     */
    ImageView shoes;
    /**
     * Arrow views. Each case enables or disables them so that a click cannot move the index below
     * 0 with left or above 5 with right.
     */
    ImageView left,right;
    /**
     * Holds either the current design's price as a plain integer or "Try Now". The purchase
     * listeners parse this label back into the price, so it must hold only digits while a purchase
     * listener is attached.
     */
    Button buy;
    TextView names;
    /**
     * Index parsed from the saved "shoesNo" string in onCreateView. It stays 0 when that string is
     * absent or not a number.
     */
    int shoesNo;
    Button coins;
    /**
     * Points at the same default preferences as settings and is used to read the "mymoney"
     * balance.
     */
    SharedPreferences mycash;
    /**
     * Only onCreateView and onResume assign this field. A purchase writes the reduced balance to
     * preferences but leaves this field at its old value, and the screen is replaced right after.
     */
    int cashh;
    MediaPlayer mp;
    /**
     * Reassigned to the default preferences before each read or write. editor is taken fresh from
     * edit() inside each listener and committed there.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    /**
     * Text form of the index saved under "shoesNo". For example, "3" is saved for the fourth
     * design, index 3.
     */
    String sendingshoeno;
    /**
     * The initial "0" is overwritten in onCreateView by the stored string, which is null when
     * nothing has been saved yet.
     */
    String receivedshoesNo = "0";
    int selected_pos;
    /**
     * Drawable name of the current design, resolved to a resource id by name at run time.
     */
    String ptag;
    /**
     * Index of the design on screen, from 0 to 5. onClick changes it before switching on it, and
     * the buy listeners read it at click time to decide which index to save.
     */
    private int screennumber = 0;
    ImageButton btnnext, btnprevious;
    String status;

    private AdView adView;
    int i =0, shirtno;

    /**
     * Wires up the view and reads the saved design, the coin balance and the first design's price,
     * then shows design 0 through the left arrow's case 0, which attaches the buy listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes of the layout's root element are not applied.
        // The fragment framework attaches the returned view itself.
        View v = inflater.inflate(R.layout.shoes, null);
        shoes = (ImageView) v.findViewById(R.id.shoes);
        left = (ImageView)v.findViewById(R.id.left);
        right = (ImageView)v.findViewById(R.id.right);
        buy = (Button)v.findViewById(R.id.buy);
        names = (TextView)v.findViewById(R.id.names);
        coins = (Button)v.findViewById(R.id.coins);


        // A missing "shoesNo" key returns null here rather than a default number.
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        receivedshoesNo = settings.getString("shoesNo", null);

        // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text.
        // On a first run the catch is therefore taken and shoesNo keeps its default 0.
        try{
            shoesNo = Integer.parseInt(receivedshoesNo);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }


        // Left starts disabled and right enabled because the first design shown is index 0. Case 0
        // below sets the same states again.
        left.setOnClickListener(this);
        left.setEnabled(false);
        right.setOnClickListener(this);
        right.setEnabled(true);

        mycash= PreferenceManager.getDefaultSharedPreferences(getContext());
        // The balance is read here and again in onResume. Every affordability check and
        // deduction uses this value.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));

        // Sends an analytics event each time this view is created.
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Shoes", "");

        // The first design's price is shown at start; the left arrow's case 0 then shows design
        // 0, with "Try Now" when it is owned, and attaches its buy listener.
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        String stringp = String.valueOf(settings.getInt("shoesoneprice", 0));
        buy.setText(stringp);
        // Set to 1 so that the decrement in onClick(left) lands on 0. onClick is called directly
        // here, so the disabled left arrow does not block it.
        screennumber = 1;
        onClick(left);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney", 0);
        // Only the balance and its label are refreshed. The buy button keeps the design, label and
        // listener it had before.
        coins.setText(String.valueOf(cashh));
    }

    /**
     * Handles both arrows by changing the index first and then drawing the design at the new
     * index. For example, pressing right at index 2 gives 3, so the fourth design ("leg3",
     * "shoesfourprice") is drawn. A click from any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        // Left arrow: the index goes down by one.
        if (v.getId()== R.id.left) {
            // Because the index changes before the switch, a press at index 0 would give -1 and
            // reach default. The left arrow is disabled at 0, so only a direct call could get
            // there.
            screennumber--;

            switch (screennumber){
                // Any index outside 0 to 5 leaves this screen for MickyHome. screennumber itself
                // is left at the out-of-range value.
                default:
                    getBackHome();
                    break;

                // Index 0 shows drawable "leg" with price key "shoesoneprice". It is the first
                // design, so left is disabled and right enabled.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag="leg";
                    // Looks the drawable up by name in this app's own package. getIdentifier
                    // returns 0 when no resource has that name.
                    int rId = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId);
                    names.setText("Shoes 1");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // A missing price key reads as 0, which this screen treats the same as a
                    // design that has already been bought.
                    int shoesprice = settings.getInt("shoesoneprice", 0);
                    String stringp = String.valueOf(shoesprice);

                    // A nonzero price means not yet owned: the price is shown and a purchase
                    // listener is attached. A price of zero means owned: "Try Now" is shown and
                    // the listener only selects the design.
                    if (shoesprice != 0){
                        stringp = String.valueOf(shoesprice);
                        buy.setText(stringp);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the index when the button is pressed. Every redraw
                                // replaces this listener, so the value equals the index the
                                // listener was built for.
                                int screennums = screennumber;
                                // The price comes back from the button label set just above, not
                                // from a new preferences read.
                                int price = Integer.parseInt(buy.getText().toString());

                                // An equal balance is enough. With 300 coins and a price of 300
                                // the purchase goes through and leaves a balance of 0.
                                if(cashh>=price){
                                    // For a balance of 500 and a price of 120, this gives 380.
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    // A single commit writes the chosen index, the reduced balance
                                    // and the zeroed price together. commit is synchronous, so all
                                    // three are stored before MickyHome replaces this screen. The
                                    // zeroed price is what makes later visits show "Try Now" for
                                    // this design.
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesoneprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    // With too few coins, the Coinout activity opens and nothing
                                    // is written. onResume rereads the balance when this screen
                                    // comes back to the foreground.
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }

                            }
                        });

                    }else{
                        // The 18sp size is set only in the owned branches and the price branches
                        // never reset it. A price shown after an owned design therefore keeps the
                        // 18sp size.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "Try Now" saves the index as the chosen design and leaves
                                // "mymoney" and the price key unchanged.
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 1 shows drawable "leg2" with price key "shoestwoprice". Both arrows stay
                // enabled for the middle indices 1 to 4.
                case 1:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg2";
                    int rId2 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId2);
                    names.setText("Shoes 2");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice2 = settings.getInt("shoestwoprice", 0);
                    String stringp2= String.valueOf(shoesprice2);

                    // Same purchase pattern as index 0, except that a purchase sets
                    // "shoestwoprice" to 0.
                    if (shoesprice2 != 0){
                        stringp2 = String.valueOf(shoesprice2);
                        buy.setText(stringp2);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                // parseInt needs a plain integer label. In this branch the label
                                // is the value just written from "shoestwoprice".
                                int price = Integer.parseInt(buy.getText().toString());

                                // With 200 coins and a price of 250 the check fails and Coinout
                                // opens. With 250 or more, the balance drops by 250 and "1" is
                                // saved as the chosen design.
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoestwoprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        // Index 1 is already owned, so only a selection is offered.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves "1" under "shoesNo" and returns home without changing the
                                // balance.
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 2 shows drawable "leg1", not "leg2", so the drawable names do not follow
                // index order. Check this mapping before adding or reordering designs. Its price
                // key is "shoesthreeprice".
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg1";
                    int rId3 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId3);
                    names.setText("Shoes 3");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice3 = settings.getInt("shoesthreeprice", 0);
                    String stringp3 = String.valueOf(shoesprice3);

                    if (shoesprice3 != 0){
                        stringp3 = String.valueOf(shoesprice3);
                        buy.setText(stringp3);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                // Buying index 2 for 150 with 400 coins stores 250 under
                                // "mymoney", 0 under "shoesthreeprice" and "2" under "shoesNo".
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesthreeprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The label says "Try Now", so this listener does not parse the
                                // button text.
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 3 shows drawable "leg3" with price key "shoesfourprice".
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg3";
                    int rId4 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId4);
                    names.setText("Shoes 4");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice4 = settings.getInt("shoesfourprice", 0);
                    String stringp4 = String.valueOf(shoesprice4);

                    if (shoesprice4 != 0){
                        stringp4 = String.valueOf(shoesprice4);
                        buy.setText(stringp4);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                // The balance check uses the in-memory cashh as read in
                                // onCreateView or onResume, not a new read from preferences.
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesfourprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    // Opens the coin screen on top. The index, label and listener
                                    // for index 3 remain in place when the user comes back.
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves "3" as the chosen design.
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 4 shows drawable "leg4" with price key "shoesfiveprice". It is the last
                // index where both arrows stay enabled.
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg4";
                    int rId5 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId5);
                    names.setText("Shoes 5");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice5 = settings.getInt("shoesfiveprice", 0);
                    String stringp5 = String.valueOf(shoesprice5);
                    // A nonzero "shoesfiveprice" means index 4 is still for sale.
                    if (shoesprice5 != 0){
                        stringp5 = String.valueOf(shoesprice5);
                        buy.setText(stringp5);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                // Parses the label written from "shoesfiveprice" just above.
                                int price = Integer.parseInt(buy.getText().toString());

                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesfiveprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    // Insufficient balance: no preferences are written and the
                                    // screen stays on index 4.
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves "4" as the chosen design.
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 5 shows drawable "leg5" with price key "shoessixprice". It is the last
                // design.
                case 5:
                    left.setEnabled(true);
                    // Disabling right here means a further right press cannot move the index to 6.
                    right.setEnabled(false);
                    ptag="leg5";
                    int rId6 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId6);
                    names.setText("Shoes 6");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice6 = settings.getInt("shoessixprice", 0);
                    String stringp6 = String.valueOf(shoesprice6);

                    // A nonzero "shoessixprice" means index 5 has not been bought yet.
                    if (shoesprice6 != 0){
                        stringp6 = String.valueOf(shoesprice6);
                        buy.setText(stringp6);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                // The label was set from "shoessixprice" in this same case.
                                int price = Integer.parseInt(buy.getText().toString());

                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    // Zeroing "shoessixprice" switches index 5 to "Try Now" on
                                    // later visits.
                                    editor.putInt("shoessixprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves "5" as the chosen design and leaves the balance unchanged.
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
            }
        }else if (v.getId()== R.id.right) {
            // At index 5 this would give 6 and reach default. The disabled right arrow normally
            // prevents that.
            screennumber++;

            switch (screennumber){
                // Any index above 5 or otherwise outside 0 to 5 returns to MickyHome.
                default:
                    getBackHome();
                    break;

                // The right arrow reaches index 0 only if the index was -1 before the press.
                case 0:
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag="leg";
                    int rId = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId);
                    names.setText("Shoes 1");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice = settings.getInt("shoesoneprice", 0);
                    String stringp = String.valueOf(shoesprice);

                    // Same choice as the left branch: a nonzero "shoesoneprice" means index 0 is
                    // for sale.
                    if (shoesprice != 0){
                        stringp = String.valueOf(shoesprice);
                        buy.setText(stringp);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Index 0 is captured at click time and saved as "0" on a
                                // purchase.
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                // Balance 90 and price 100 fails the check and opens Coinout.
                                // Balance 100 succeeds and leaves 0.
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesoneprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }

                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Reached from index 0, so left becomes enabled again here.
                case 1:
                    // The left arrow was disabled at index 0 and is enabled again here.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg2";
                    int rId2 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId2);
                    names.setText("Shoes 2");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice2 = settings.getInt("shoestwoprice", 0);
                    String stringp2= String.valueOf(shoesprice2);

                    if (shoesprice2 != 0){
                        stringp2 = String.valueOf(shoesprice2);
                        buy.setText(stringp2);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads index 1 at click time for the saved "shoesNo" value.
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    // Stores the balance minus the label's price. For 600 coins
                                    // and a price of 250, that is 350.
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoestwoprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 2, reached from 1, again shows drawable "leg1" and price key
                // "shoesthreeprice".
                case 2:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg1";
                    int rId3 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId3);
                    names.setText("Shoes 3");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice3 = settings.getInt("shoesthreeprice", 0);
                    String stringp3 = String.valueOf(shoesprice3);

                    if (shoesprice3 != 0){
                        stringp3 = String.valueOf(shoesprice3);
                        buy.setText(stringp3);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                // With 1000 coins and a price of 400, "mymoney" becomes 600 and
                                // "shoesthreeprice" becomes 0. The next visit to index 2 then
                                // shows "Try Now".
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesthreeprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        // Owned index 2: the listener only records the selection.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 3, reached from 2, shows drawable "leg3" with price key "shoesfourprice".
                case 3:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg3";
                    int rId4 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId4);
                    names.setText("Shoes 4");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice4 = settings.getInt("shoesfourprice", 0);
                    String stringp4 = String.valueOf(shoesprice4);

                    if (shoesprice4 != 0){
                        stringp4 = String.valueOf(shoesprice4);
                        buy.setText(stringp4);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                // A purchase needs cashh to be at least the parsed price. Nothing
                                // is subtracted before this check.
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesfourprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        // Owned index 3: saves "3" and returns home.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 4, reached from 3, shows drawable "leg4" with price key "shoesfiveprice".
                case 4:
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag="leg4";
                    int rId5 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId5);
                    names.setText("Shoes 5");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice5 = settings.getInt("shoesfiveprice", 0);
                    String stringp5 = String.valueOf(shoesprice5);
                    if (shoesprice5 != 0){
                        stringp5 = String.valueOf(shoesprice5);
                        buy.setText(stringp5);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                // For 75 coins and a price of 80 the check fails and Coinout
                                // opens. For 80 coins the balance drops to 0.
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoesfiveprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        // Owned index 4: no coins are spent.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;

                // Index 5, reached from 4, is the end of the list. Right is disabled and left
                // stays enabled.
                case 5:
                    left.setEnabled(true);
                    // Prevents a further right press from stepping the index to 6.
                    right.setEnabled(false);
                    ptag="leg5";
                    int rId6 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shoes.setImageResource(rId6);
                    names.setText("Shoes 6");

                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                    int shoesprice6 = settings.getInt("shoessixprice", 0);
                    String stringp6 = String.valueOf(shoesprice6);

                    if (shoesprice6 != 0){
                        stringp6 = String.valueOf(shoesprice6);
                        buy.setText(stringp6);

                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                int price = Integer.parseInt(buy.getText().toString());

                                // For 300 coins and a price of 300, "mymoney" becomes 0,
                                // "shoessixprice" becomes 0 and "5" is saved.
                                if(cashh>=price){
                                    int savingleft = cashh - price;
                                    settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();
                                    sendingshoeno = String.valueOf(screennums);
                                    editor.putString("shoesNo", sendingshoeno);
                                    editor.putInt("mymoney", savingleft);
                                    editor.putInt("shoessixprice",0);
                                    editor.commit();
                                    getBackHome();
                                }else{
                                    Intent intent = new Intent(getContext(), Coinout.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else{
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                        // Owned index 5: saves "5" as the chosen design and returns home.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int screennums = screennumber;
                                settings = PreferenceManager.getDefaultSharedPreferences(getContext());
                                editor = settings.edit();
                                sendingshoeno = String.valueOf(screennums);
                                editor.putString("shoesNo", sendingshoeno);
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
            }
        }

    }

    /**
     * Replaces whatever fills fragment_container with a new MickyHome and commits the transaction.
     * It runs after every successful pick and for any index outside 0 to 5.
     */
    private void getBackHome() {
        try {
            MickyHome secondFragment = new MickyHome();
            getFragmentManager().beginTransaction().replace(R.id.fragment_container, secondFragment).commit();

        } catch (NullPointerException e) {
            // A NullPointerException while building or committing the transaction is printed and
            // swallowed, so this screen stays shown and the caller continues.
            e.printStackTrace();
        }
    }
}
