/*
 * Lets the user step through seven shorts outfits with left and right arrows, showing each one's
 * image, caption and price, and either buying it with coins or picking it for free. onCreateView
 * finds the views, loads the coin balance from the default shared preferences into cashh, and
 * calls onClick(left) once to draw the first item. Each arrow press moves screennumber by one and,
 * for 0 to 6, redraws the item and replaces the buy button's listener to match it. A priced item's
 * listener checks cashh against the number on the label, then commits the new balance, the chosen
 * index under "shortNo" and a zero price for that item, so later visits show "Try Now" instead. A
 * finished choice either swaps in MickyHome through getBackHome or starts the Sample activity, and
 * a short balance opens Coinout.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.dallerix.mytalkingmicky.Coinout;
import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;
import com.dallerix.mytalkingmicky.Sample;

import static android.preference.PreferenceManager.getDefaultSharedPreferences;

/**
 * Implementing the click listener here lets both arrow views share the single onClick below, which
 * tells them apart by view id.
 */
public class Shorts extends Fragment implements View.OnClickListener {
    MediaPlayer mp;
    ImageButton btnnext, btnprevious;
    /**
     * Both fields hold the default shared preferences; settings is fetched again before nearly
     * every read or write, and mycash serves the balance reads in onCreateView and onResume.
     */
    SharedPreferences settings, mycash;
    /**
     * One editor field is shared by every buy listener and is replaced with a fresh
     * settings.edit() on each click before anything is put into it.
     */
    SharedPreferences.Editor editor;
    /**
     * receivedshortNo holds the stored "shortNo" string read at start, which is null when that key
     * was never written; sendingshortsno holds the index text about to be written under the same
     * key.
     */
    String ptag, sendingshortsno, receivedshortNo = "0", status;
    private AdView adView;
    ImageView shorts, left, right;
    TextView names;
    Button buy, coins;
    /**
     * Index of the item on screen, 0 to 6; each arrow press changes it by exactly one before the
     * switch picks what to draw.
     */
    private int screennumber = 0;
    /**
     * cashh is the coin balance loaded in onCreateView and reloaded in onResume.
     */
    int i = 0, cashh, selected_pos;
    /**
     * shortno is the index captured when a purchase goes through; shortNo is the stored selection
     * parsed in onCreateView and stays 0 if parsing fails.
     */
    int shortno, shortNo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.shorts, null);

        // All these lookups have to finish before the onClick(left) call further down, because
        // that call writes straight into shorts, names, buy, left and right.
        shorts = (ImageView) v.findViewById(R.id.shorts);
        left = (ImageView) v.findViewById(R.id.left);
        right = (ImageView) v.findViewById(R.id.right);
        buy = (Button) v.findViewById(R.id.buy);
        names = (TextView) v.findViewById(R.id.shirtnames);
        coins = (Button) v.findViewById(R.id.coins);

        // Sends one analytics event each time the view is created, so returning to this screen
        // after the view is rebuilt sends another.
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Shorts", "");

        settings = getDefaultSharedPreferences(getContext());
        // The default of null means a user who has never chosen a pair gets null here rather than
        // a number.
        receivedshortNo = settings.getString("shortNo", null);
        try {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric string, so a
            // missing key lands in the catch and shortNo keeps its field default of 0.
            shortNo = Integer.parseInt(receivedshortNo);
        } catch (NumberFormatException e) {
            // A failed parse is only logged; nothing else in this method depends on shortNo, so
            // setup carries on.
            e.printStackTrace();
        }
        /* left Click */
        left.setOnClickListener(this);
        // The first item shown is index 0, so the left arrow starts disabled and only the right
        // arrow can move forward.
        left.setEnabled(false);
        /* right Click */
        right.setOnClickListener(this);
        right.setEnabled(true);

        // mycash reads the same default preferences file as settings; keeping it in a field lets
        // onResume read the balance again without fetching it.
        mycash = getDefaultSharedPreferences(getContext());
        // "mymoney" reads as 0 when no balance has been stored, so the coins button then shows 0
        // and every priced item sends the user to Coinout.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));

        // Fetching the default preferences again gives the same file, so the price read just below
        // matches what the case 0 branch reads.
        settings = getDefaultSharedPreferences(getContext());
        // The left arrow's case 0 then shows item 0, with "Try Now" for 0, and binds buy.
        buy.setText(String.valueOf(settings.getInt("shortoneprice", 0)));
        // Starting at 1 makes the decrement inside onClick land on 0; the call to onClick works
        // even though left was just disabled, because a direct method call does not check the
        // view's enabled state.
        screennumber = 1;
        onClick(left);


        return v;
    }

    @Override
    public void onResume() {
        // Fragment lifecycle callbacks must call through to super, so this line has to stay first.
        super.onResume();
        // The balance may have changed on a screen opened from here.
        cashh = mycash.getInt("mymoney", 0);
        coins.setText(String.valueOf(cashh));
    }

    @Override
    public void onClick(View v) {
        // Only the two arrows register this listener; an id that matches neither branch falls
        // through and changes nothing.
        int id = v.getId();

        if (id == R.id.left) {
            // Stepping back happens before the switch, so pressing left while on index 3 draws
            // index 2.
            screennumber--;
            // Cases 0 to 6 pair drawables short1 and shorts2 to shorts7 with price keys
            // shortoneprice through shortsevenprice; any other value goes to the default branch.
            switch (screennumber) {
                case 0:
                    // Disabling left at index 0 stops the arrow from taking screennumber below
                    // zero.
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag = "short1";
                    // getIdentifier finds the drawable by its name in this app's package and
                    // returns 0 when no resource has that name.
                    int resID0 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID0);

                    names.setText("Green Boy");
                    settings = getDefaultSharedPreferences(getContext());
                    // A price of 0 covers two cases the code treats alike: the key was never
                    // stored, or this item's purchase already zeroed it.
                    int oneprice = settings.getInt("shortoneprice", 0);
                    if (oneprice != 0) {
                        buy.setText(String.valueOf(oneprice));
                        // setOnClickListener replaces whatever listener an earlier item left on
                        // buy, so the button always acts for the item now on screen.
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // screennumber is read when buy is clicked; because every arrow
                                // press rebinds buy, the value here is still 0, the index of this
                                // case.
                                shortno = screennumber;
                                String priceofrtshort = buy.getText().toString();
                                // The label was just set from oneprice, so parsing it gives that
                                // price back, for example "150" gives 150.
                                int priceofshort = Integer.parseInt(priceofrtshort);
                                // cashh is the balance read in onCreateView or onResume, and both the
                                // check and the subtraction use it. Example: 500 coins and a label
                                // of 150 give finalcash 350, stored under "mymoney".
                                if (cashh >= priceofshort) {
                                    int finalcash = cashh - priceofshort;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    // The index is saved as a string, so the stored "shortNo" for
                                    // this item is "0", which onCreateView parses back later.
                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash);
                                    // Setting this item's price to 0 marks it as owned, so the
                                    // next visit to index 0 takes the "Try Now" branch instead of
                                    // charging again.
                                    editor.putInt("shortoneprice", 0);
                                    // commit writes synchronously, so the new balance, selection
                                    // and price are saved before the screen changes.
                                    editor.commit();
                                    // In the left branch, buying item 0 returns to MickyHome
                                    // through a fragment swap, whereas the other priced items here
                                    // start the Sample activity.
                                    getBackHome();
                                } else {
                                    // With too few coins nothing is written; Coinout opens, and
                                    // when the user comes back onResume reads the balance again.
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });

                    } else {
                        // Owned or unpriced items skip the coin check entirely and only record the
                        // selection.
                        buy.setText("Try Now");
                        // The label is set to 18sp here because it now holds words instead of a
                        // number; nothing in this file sets a size for the number labels.
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // At click time screennumber still equals this case's index,
                                // because any arrow press in between would have replaced this
                                // listener.
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                // Only "shortNo" changes on this path; "mymoney" and the price key
                                // stay as they are.
                                editor.commit();
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 1:
                    // Index 1 has items on both sides, so both arrows stay enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts2";
                    int resID1 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID1);

                    names.setText("Orange spoter");
                    settings = getDefaultSharedPreferences(getContext());
                    // shorttwoprice holds the price of index 1; reading 0 sends this item to the
                    // "Try Now" branch.
                    int twoprice = settings.getInt("shorttwoprice", 0);
                    if (twoprice != 0) {
                        buy.setText(String.valueOf(twoprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                // The label text came from twoprice on the line above, so this
                                // parse returns the same number, for example "200" gives 200.
                                int short2pri = Integer.parseInt(short2price);
                                // If the balance equals the price the purchase still goes through
                                // and leaves exactly 0 coins.
                                if (cashh >= short2pri) {
                                    int finalcash1 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash1);
                                    // Zeroing shorttwoprice means a later visit to index 1 offers
                                    // "Try Now" instead of a price.
                                    editor.putInt("shorttwoprice", 0);
                                    editor.commit();
                                    // Sample starts as a new activity with no fragment
                                    // transaction, so coming back to this fragment runs onResume,
                                    // which refreshes the coins label.
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        // Same free-selection path as index 0, now writing index 1 as the choice.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // Choosing for free returns to MickyHome, while paying for this
                                // item starts Sample instead.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 2:
                    // Index 2 is a middle item too, so both arrows stay enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts3";
                    int resID2 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID2);

                    names.setText("Blood Red");
                    settings = getDefaultSharedPreferences(getContext());
                    // shortthreeprice drives index 2; as elsewhere, 0 means the item shows "Try
                    // Now".
                    int threeprice = settings.getInt("shortthreeprice", 0);
                    if (threeprice != 0) {
                        buy.setText(String.valueOf(threeprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                // Reads the label set from threeprice, so a stored 300 is parsed
                                // back as 300.
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    // Example: 350 coins and a price of 300 leave 50, which is
                                    // written under "mymoney".
                                    int finalcash1 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash1);
                                    // Only shortthreeprice is zeroed, so the other items keep
                                    // their prices after this purchase.
                                    editor.putInt("shortthreeprice", 0);
                                    editor.commit();
                                    // A paid choice of index 2 goes to the Sample activity.
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        // With no price, the button switches to the "Try Now" label and a listener
                        // that only records index 2.
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // Returns to MickyHome after saving "2" under "shortNo".
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 3:
                    // Index 3 keeps both arrows enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts4";
                    int resID3 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID3);
                    names.setText("Greeny Boy");
                    settings = getDefaultSharedPreferences(getContext());
                    // shortfourprice is the price key for index 3.
                    int fourprice = settings.getInt("shortfourprice", 0);
                    if (fourprice != 0) {
                        buy.setText(String.valueOf(fourprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                // Parses the label set from fourprice just above.
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash2 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash2);
                                    // Clearing shortfourprice keeps index 3 from charging again on
                                    // a later visit.
                                    editor.putInt("shortfourprice", 0);
                                    editor.commit();
                                    // A paid choice of index 3 opens Sample.
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 3 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 4:
                    // Index 4 keeps both arrows enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts5";
                    int resID4 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID4);
                    names.setText("Blues Skies");
                    settings = getDefaultSharedPreferences(getContext());
                    // shortfiveprice is the price key for index 4.
                    int fiveprice = settings.getInt("shortfiveprice", 0);
                    if (fiveprice != 0) {
                        buy.setText(String.valueOf(fiveprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                // The parse reads back the number just written from fiveprice.
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash3 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash3);
                                    // Clearing shortfiveprice marks index 4 as owned.
                                    editor.putInt("shortfiveprice", 0);
                                    editor.commit();
                                    // A paid choice of index 4 opens Sample.
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 4 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 5:
                    // Index 5 keeps both arrows enabled; the next step right reaches the last
                    // item.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts6";
                    int resID5 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID5);
                    names.setText("Asher Boy");
                    settings = getDefaultSharedPreferences(getContext());
                    // shortsixprice is the price key for index 5.
                    int sixprice = settings.getInt("shortsixprice", 0);
                    if (sixprice != 0) {
                        buy.setText(String.valueOf(sixprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                // The parse reads back the number just written from sixprice.
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash4 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash4);
                                    // Clearing shortsixprice marks index 5 as owned.
                                    editor.putInt("shortsixprice", 0);
                                    editor.commit();
                                    // A paid choice of index 5 opens Sample.
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 5 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 6:
                    left.setEnabled(true);
                    // Index 6 is the last item, so right is disabled; that stops the right arrow
                    // from taking screennumber past 6.
                    right.setEnabled(false);
                    ptag = "shorts7";
                    int resID6 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID6);

                    names.setText("Navy Green");
                    settings = getDefaultSharedPreferences(getContext());
                    // shortsevenprice is the price key for the last item.
                    int sevenprice = settings.getInt("shortsevenprice", 0);
                    if (sevenprice != 0) {
                        buy.setText(String.valueOf(sevenprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                // The parse reads back the number just written from sevenprice.
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash5 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash5);
                                    // Clearing shortsevenprice marks index 6 as owned.
                                    editor.putInt("shortsevenprice", 0);
                                    editor.commit();
                                    // A paid choice of index 6 opens Sample.
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 6 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                default:

                    // Runs when the decremented screennumber falls outside 0 to 6; in this branch
                    // it starts Sample without changing any stored values.
                    Intent i1 = new Intent(getContext(), Sample.class);
                    startActivity(i1);
            }


        } else if (id == R.id.right) {
            // Stepping forward happens before the switch, so pressing right while on index 0 draws
            // index 1.
            screennumber++;
            // Mirrors the left branch case by case, with one difference: buying index 0 here
            // starts Sample instead of calling getBackHome.
            switch (screennumber) {
                case 0:
                    // Coming from the right arrow, this case is reached only when screennumber was
                    // -1 before the increment.
                    left.setEnabled(false);
                    right.setEnabled(true);
                    ptag = "short1";
                    int resID0 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID0);

                    names.setText("Green Boy");
                    settings = getDefaultSharedPreferences(getContext());
                    // Uses the same shortoneprice key as the left branch, so ownership of index 0
                    // is shared by both arrows.
                    int oneprice = settings.getInt("shortoneprice", 0);
                    if (oneprice != 0) {
                        buy.setText(String.valueOf(oneprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String priceofrtshort = buy.getText().toString();
                                // The label was set from oneprice above, so this parses back the
                                // same price.
                                int priceofshort = Integer.parseInt(priceofrtshort);
                                if (cashh >= priceofshort) {
                                    int finalcash = cashh - priceofshort;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash);
                                    // Zeroing shortoneprice means either arrow will show "Try Now"
                                    // for index 0 afterwards.
                                    editor.putInt("shortoneprice", 0);
                                    editor.commit();
                                    // Unlike the left branch's case 0, a paid choice of index 0
                                    // here opens Sample.
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });

                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 0 returns to MickyHome, the same as in
                                // the left branch.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 1:
                    // Moving right from index 0 to 1 turns the left arrow back on.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts2";
                    int resID1 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID1);

                    names.setText("Orange spoter");
                    settings = getDefaultSharedPreferences(getContext());
                    // Reads the same shorttwoprice key as the left branch, so both arrows show
                    // index 1 the same way.
                    int twoprice = settings.getInt("shorttwoprice", 0);
                    if (twoprice != 0) {
                        buy.setText(String.valueOf(twoprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                // The parse reads back the number just written from twoprice.
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash1 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash1);
                                    // Clearing shorttwoprice marks index 1 as owned for both
                                    // arrows.
                                    editor.putInt("shorttwoprice", 0);
                                    editor.commit();
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 1 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 2:
                    // Index 2 keeps both arrows enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts3";
                    int resID2 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID2);

                    names.setText("Blood Red");
                    settings = getDefaultSharedPreferences(getContext());
                    // Shares the shortthreeprice key with the left branch.
                    int threeprice = settings.getInt("shortthreeprice", 0);
                    if (threeprice != 0) {
                        buy.setText(String.valueOf(threeprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    // Example: 1000 coins and a price of 300 store 700 under
                                    // "mymoney".
                                    int finalcash1 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash1);
                                    // Clearing shortthreeprice marks index 2 as owned.
                                    editor.putInt("shortthreeprice", 0);
                                    editor.commit();
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 2 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 3:
                    // Index 3 keeps both arrows enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts4";
                    int resID3 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID3);
                    names.setText("Greeny Boy");
                    settings = getDefaultSharedPreferences(getContext());
                    // Shares the shortfourprice key with the left branch.
                    int fourprice = settings.getInt("shortfourprice", 0);
                    if (fourprice != 0) {
                        buy.setText(String.valueOf(fourprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash2 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash2);
                                    // Clearing shortfourprice marks index 3 as owned.
                                    editor.putInt("shortfourprice", 0);
                                    editor.commit();
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 3 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 4:
                    // Index 4 keeps both arrows enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts5";
                    int resID4 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID4);
                    names.setText("Blues Skies");
                    settings = getDefaultSharedPreferences(getContext());
                    // Shares the shortfiveprice key with the left branch.
                    int fiveprice = settings.getInt("shortfiveprice", 0);
                    if (fiveprice != 0) {
                        buy.setText(String.valueOf(fiveprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash3 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash3);
                                    // Clearing shortfiveprice marks index 4 as owned.
                                    editor.putInt("shortfiveprice", 0);
                                    editor.commit();
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 4 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 5:
                    // Index 5 keeps both arrows enabled.
                    left.setEnabled(true);
                    right.setEnabled(true);
                    ptag = "shorts6";
                    int resID5 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID5);
                    names.setText("Asher Boy");
                    settings = getDefaultSharedPreferences(getContext());
                    // Shares the shortsixprice key with the left branch.
                    int sixprice = settings.getInt("shortsixprice", 0);
                    if (sixprice != 0) {
                        buy.setText(String.valueOf(sixprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash4 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash4);
                                    // Clearing shortsixprice marks index 5 as owned.
                                    editor.putInt("shortsixprice", 0);
                                    editor.commit();
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 5 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                case 6:
                    left.setEnabled(true);
                    // Arriving at index 6 disables right, so a further press cannot raise
                    // screennumber to 7.
                    right.setEnabled(false);
                    ptag = "shorts7";
                    int resID6 = getResources().getIdentifier(ptag, "drawable", getContext().getPackageName());
                    shorts.setImageResource(resID6);

                    names.setText("Navy Green");
                    settings = getDefaultSharedPreferences(getContext());
                    // Shares the shortsevenprice key with the left branch.
                    int sevenprice = settings.getInt("shortsevenprice", 0);
                    if (sevenprice != 0) {
                        buy.setText(String.valueOf(sevenprice));
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shortno = screennumber;
                                String short2price = buy.getText().toString();
                                int short2pri = Integer.parseInt(short2price);
                                if (cashh >= short2pri) {
                                    int finalcash5 = cashh - short2pri;
                                    settings = getDefaultSharedPreferences(getContext());
                                    editor = settings.edit();

                                    sendingshortsno = String.valueOf(shortno);
                                    editor.putString("shortNo", sendingshortsno);
                                    editor.putInt("mymoney", finalcash5);
                                    // Clearing shortsevenprice marks index 6 as owned.
                                    editor.putInt("shortsevenprice", 0);
                                    editor.commit();
                                    Intent i = new Intent(getContext(), Sample.class);
                                    startActivity(i);
                                } else {
                                    Intent i = new Intent(getContext(), Coinout.class);
                                    startActivity(i);
                                }
                            }
                        });
                    } else {
                        buy.setText("Try Now");
                        buy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int selectedNo = screennumber;
                                settings = getDefaultSharedPreferences(getContext());
                                editor = settings.edit();

                                sendingshortsno = String.valueOf(selectedNo);
                                editor.putString("shortNo", sendingshortsno);
                                editor.commit();
                                // A free choice of index 6 returns to MickyHome.
                                getBackHome();
                            }
                        });
                    }
                    break;
                default:
                    // Runs when the incremented screennumber falls outside 0 to 6; in this branch
                    // it returns to MickyHome without saving anything.
                    getBackHome();
            }

        }


    }

    /**
     * Puts a new MickyHome into the fragment_container view in place of what is there now; every
     * free selection and the first item's paid selection in the left branch end here.
     */
    private void getBackHome() {
        try {
            // A new home fragment is created on each call, so it builds its state from scratch,
            // including the selection just committed to preferences.
            MickyHome mickyHome = new MickyHome();
            // getFragmentManager can be null when this fragment is not attached; the resulting
            // NullPointerException is caught below.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            // Replace whatever is in the fragment_container view with this fragment
            transaction.replace(R.id.fragment_container, mickyHome);

            // Commit the transaction
            transaction.commit();
        } catch (NullPointerException e) {
            // If the swap fails, the error is only logged and this fragment stays on screen with
            // its preference writes already committed.
            e.printStackTrace();
        }
    }
}
