/*
 * Shows a menu of six learning screens: Alphabets, Phonics, Number, Fruits, Vegetables and Colors.
 * Each button puts a new instance of its screen into R.id.fragment_container in place of what was
 * there, and adds the change to the back stack, so Back returns here. Each screen uses one
 * lower-case string as both its tag and its back-stack name. Creating the view also sends a
 * "Learning Games" event through MyApplication.
 */
package com.dallerix.mytalkingmicky.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dallerix.mytalkingmicky.MyApplication;
import com.dallerix.mytalkingmicky.R;

public class Learninggames extends Fragment{
    /**
     * All six buttons must exist in R.layout.learninggames, because a missing id makes
     * findViewById return null and the setOnClickListener call below would then throw.
     */
    Button alphabets,phonics,numbers,fruits,vegetables,colors;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view=inflater.inflate(R.layout.learninggames,null);

        //analytics
        MyApplication.getInstance().trackEvent("Talking Micky", "TM - Learning Games", "");
        alphabets= view.findViewById(R.id.alphabets);
        phonics=view.findViewById(R.id.phonics);
        numbers=view.findViewById(R.id.numbers);
        fruits=view.findViewById(R.id.fruits);
        vegetables=view.findViewById(R.id.vegetables);
        colors=view.findViewById(R.id.colors);

        // Each listener makes a new fragment on every tap, so a screen visited again starts from
        // its initial state instead of where it was left.
        alphabets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Alphabets fragment=new Alphabets();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment,"alphabets").addToBackStack("alphabets").commit();
            }
        });
        phonics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Phonics fragment=new Phonics();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment,"phonics").addToBackStack("phonics").commit();
            }
        });
        numbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Number is this package's fragment, not java.lang.Number, because a type in the
                // same package takes precedence over the implicit java.lang import.
                Number fragment=new Number();
                // The tag and back-stack name here are "number", in the singular, unlike the
                // fragment's plural menu button.
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment,"number").addToBackStack("number").commit();
            }
        });
        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fruits fragment=new Fruits();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment,"fruits").addToBackStack("fruits").commit();
            }
        });

        vegetables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vegetables fragment=new Vegetables();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment,"vegetables").addToBackStack("vegetables").commit();
            }
        });
        colors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Colors fragment=new Colors();
                getFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment,"colors").addToBackStack("colors").commit();
            }
        });


        return view;
    }
}
