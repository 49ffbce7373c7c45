/*
 * Shows checkboxes for four sport types and four game states and keeps the choice in default
 * shared preferences under the key given in the arguments. onActivityCreated reads the saved
 * string back into the boxes; each click updates its group's all box and setFilterData writes the
 * whole set again at once. The stored value is eight pipe-separated slots in fixed order (sc, bs,
 * bk, vl, a, i, e, c), a slot left empty when its box is unchecked, and an empty or absent value
 * means every box checked.
 */
package com.prinorio;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

public class ProtoFilterFragment extends Fragment implements View.OnClickListener {

    /**
     * Preference key from the arguments; every load and save uses it.
     */
    private String key;
    private SharedPreferences.Editor editor;
    private SharedPreferences prfs;

    private CheckBox chkSoccer;
    private CheckBox chkBaseball;
    private CheckBox chkBasketball;
    private CheckBox chkVolleyball;
    private CheckBox chkAllType;
    private CheckBox chkAllState;
    private CheckBox chkBefore;
    private CheckBox chkIng;
    private CheckBox chkEnd;
    private CheckBox chkCancel;

    /**
     * The bundle must carry a string under key, read in onActivityCreated.
     */
    public static ProtoFilterFragment newInstance(Bundle bundle) {

        ProtoFilterFragment f = new ProtoFilterFragment();
        f.setArguments(bundle);

        return f;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null root, so the layout's own params for its root are not applied
        // against the container.
        View view = inflater.inflate(R.layout.proto_filter_list, null);

        chkAllType = (CheckBox) view.findViewById(R.id.chk_all_type);
        chkSoccer = (CheckBox) view.findViewById(R.id.chk_sc);
        chkBaseball = (CheckBox) view.findViewById(R.id.chk_bs);
        chkBasketball = (CheckBox) view.findViewById(R.id.chk_bk);
        chkVolleyball = (CheckBox) view.findViewById(R.id.chk_vl);
        chkAllState = (CheckBox) view.findViewById(R.id.chk_all_state);
        chkBefore = (CheckBox) view.findViewById(R.id.chk_before);
        chkIng = (CheckBox) view.findViewById(R.id.chk_ing);
        chkEnd = (CheckBox) view.findViewById(R.id.chk_end);
        chkCancel = (CheckBox) view.findViewById(R.id.chk_cancel);

        chkAllType.setOnClickListener(this);
        chkSoccer.setOnClickListener(this);
        chkBaseball.setOnClickListener(this);
        chkBasketball.setOnClickListener(this);
        chkVolleyball.setOnClickListener(this);
        chkAllState.setOnClickListener(this);
        chkBefore.setOnClickListener(this);
        chkIng.setOnClickListener(this);
        chkEnd.setOnClickListener(this);
        chkCancel.setOnClickListener(this);

        // Below API level 17 each box's left padding grows by 30dp converted to pixels and
        // rounded: at density 2.0 that is (int)(30 * 2.0 + 0.5) = 60 px.
        if (Build.VERSION.SDK_INT < 17) {

            float scale = getResources().getDisplayMetrics().density;

            chkAllType.setPadding(chkAllType.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkAllType.getPaddingTop(),
                    chkAllType.getPaddingRight(), chkAllType.getPaddingBottom());

            chkSoccer.setPadding(chkSoccer.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkSoccer.getPaddingTop(),
                    chkSoccer.getPaddingRight(), chkSoccer.getPaddingBottom());

            chkBaseball.setPadding(chkBaseball.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkBaseball.getPaddingTop(),
                    chkBaseball.getPaddingRight(), chkBaseball.getPaddingBottom());

            chkBasketball.setPadding(chkBasketball.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkBasketball.getPaddingTop(),
                    chkBasketball.getPaddingRight(), chkBasketball.getPaddingBottom());

            chkVolleyball.setPadding(chkVolleyball.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkVolleyball.getPaddingTop(),
                    chkVolleyball.getPaddingRight(), chkVolleyball.getPaddingBottom());

            chkAllState.setPadding(chkAllState.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkAllState.getPaddingTop(),
                    chkAllState.getPaddingRight(), chkAllState.getPaddingBottom());

            chkBefore.setPadding(chkBefore.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkBefore.getPaddingTop(),
                    chkBefore.getPaddingRight(), chkBefore.getPaddingBottom());

            chkIng.setPadding(chkIng.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkIng.getPaddingTop(),
                    chkIng.getPaddingRight(), chkIng.getPaddingBottom());

            chkEnd.setPadding(chkEnd.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkEnd.getPaddingTop(),
                    chkEnd.getPaddingRight(), chkEnd.getPaddingBottom());

            chkCancel.setPadding(chkCancel.getPaddingLeft() + (int) (30.0f * scale + 0.5f), chkCancel.getPaddingTop(),
                    chkCancel.getPaddingRight(), chkCancel.getPaddingBottom());

        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Arguments come from newInstance; the key chooses which saved filter this screen edits.
        key = getArguments().getString("key");
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String menu = prfs.getString(key, "");

        // An empty value, which is also what getString returns when nothing is saved under key,
        // checks every box including both all boxes.
        if (menu.equals("")) {

            chkSoccer.setChecked(true);
            chkBaseball.setChecked(true);
            chkBasketball.setChecked(true);
            chkVolleyball.setChecked(true);
            chkBefore.setChecked(true);
            chkIng.setChecked(true);
            chkEnd.setChecked(true);
            chkCancel.setChecked(true);
            chkAllType.setChecked(true);
            chkAllState.setChecked(true);

        } else {

            // Limit -1 keeps trailing empty slots, so "sc||||||e|" still splits into eight fields,
            // with sc at index 0 and e at index 6.
            String[] splitData = new String(menu).split("\\|", -1);

            for (int i = 0; i < splitData.length; i++) {

                // Each index is compared only with its own code, and boxes are only ever set
                // checked here, so a box with an empty slot keeps its current state.
                switch (i) {

                    case 0:
                        if (splitData[i].equals("sc"))
                            chkSoccer.setChecked(true);
                        break;
                    case 1:
                        if (splitData[i].equals("bs"))
                            chkBaseball.setChecked(true);
                        break;
                    case 2:
                        if (splitData[i].equals("bk"))
                            chkBasketball.setChecked(true);
                        break;
                    case 3:
                        if (splitData[i].equals("vl"))
                            chkVolleyball.setChecked(true);
                        break;
                    case 4:
                        if (splitData[i].equals("a"))
                            chkBefore.setChecked(true);
                        break;
                    case 5:
                        if (splitData[i].equals("i"))
                            chkIng.setChecked(true);
                        break;
                    case 6:
                        if (splitData[i].equals("e"))
                            chkEnd.setChecked(true);
                        break;
                    case 7:
                        if (splitData[i].equals("c"))
                            chkCancel.setChecked(true);
                        break;

                }

            }

            // The all boxes are not stored; they are derived from their four members.
            if (chkSoccer.isChecked() && chkBaseball.isChecked() && chkBasketball.isChecked() && chkVolleyball.isChecked()) {
                chkAllType.setChecked(true);
            } else {
                chkAllType.setChecked(false);
            }

            if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
                chkAllState.setChecked(true);
            } else {
                chkAllState.setChecked(false);
            }

        }

    }

    /**
     * Builds the value slot by slot: a checked box adds its code and a pipe, an unchecked one only
     * the pipe. Only soccer and ended checked gives "sc||||||e|"; nothing checked gives seven
     * pipes, which is not empty and so loads back as all unchecked rather than the all-checked
     * default.
     */
    public void setFilterData() {

        String filter = "";

        if (chkSoccer.isChecked()) {
            filter += "sc" + "|";
        } else {
            filter += "|";
        }

        if (chkBaseball.isChecked()) {
            filter += "bs" + "|";
        } else {
            filter += "|";
        }

        if (chkBasketball.isChecked()) {
            filter += "bk" + "|";
        } else {
            filter += "|";
        }

        if (chkVolleyball.isChecked()) {
            filter += "vl" + "|";
        } else {
            filter += "|";
        }

        if (chkBefore.isChecked()) {
            filter += "a" + "|";
        } else {
            filter += "|";
        }

        if (chkIng.isChecked()) {
            filter += "i" + "|";
        } else {
            filter += "|";
        }

        if (chkEnd.isChecked()) {
            filter += "e" + "|";
        } else {
            filter += "|";
        }

        if (chkCancel.isChecked()) {
            // The last slot adds no pipe, keeping exactly seven separators and eight fields.
            filter += "c";
        } else {
            filter += "";
        }

        editor = prfs.edit();
        editor.putString(key, filter);
        // commit writes synchronously, so the value is stored before the click handler returns.
        editor.commit();

    }

    /**
     * setChecked calls do not invoke this click listener, so the group updates below do not
     * recurse; every branch ends by saving the full set.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.chk_all_type:
                // The all box's state, already toggled by the click, is copied to its four sport
                // boxes.
                if (((CheckBox) v).isChecked()) {
                    chkSoccer.setChecked(true);
                    chkBaseball.setChecked(true);
                    chkBasketball.setChecked(true);
                    chkVolleyball.setChecked(true);
                } else {
                    chkSoccer.setChecked(false);
                    chkBaseball.setChecked(false);
                    chkBasketball.setChecked(false);
                    chkVolleyball.setChecked(false);
                }
                setFilterData();
                break;
            case R.id.chk_sc:
            case R.id.chk_bs:
            case R.id.chk_bk:
            case R.id.chk_vl:

                // Any sport box click recomputes the all box from the four sports.
                if (chkSoccer.isChecked() && chkBaseball.isChecked() && chkBasketball.isChecked() && chkVolleyball.isChecked()) {
                    chkAllType.setChecked(true);
                } else {
                    chkAllType.setChecked(false);
                }
                setFilterData();

                break;

            case R.id.chk_all_state:

                // The all-state box's new state is copied to its four state boxes.
                if (((CheckBox) v).isChecked()) {
                    chkBefore.setChecked(true);
                    chkIng.setChecked(true);
                    chkEnd.setChecked(true);
                    chkCancel.setChecked(true);
                } else {
                    chkBefore.setChecked(false);
                    chkIng.setChecked(false);
                    chkEnd.setChecked(false);
                    chkCancel.setChecked(false);
                }
                setFilterData();
                break;
            case R.id.chk_before:
            case R.id.chk_ing:
            case R.id.chk_end:
            case R.id.chk_cancel:

                // Any state box click recomputes the all-state box from the four states.
                if (chkBefore.isChecked() && chkIng.isChecked() && chkEnd.isChecked() && chkCancel.isChecked()) {
                    chkAllState.setChecked(true);
                } else {
                    chkAllState.setChecked(false);
                }
                setFilterData();
                break;
        }

    }

}
