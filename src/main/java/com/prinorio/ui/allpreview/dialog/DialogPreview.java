/*
 * Shows a list of categories in an AlertDialog, lets the user pick one, and reports the confirmed
 * pick through OnCategoryDataSetListener. The fragment arguments supply the filter kind, the
 * current codes and the list type. setList and setLeagueList supply the game and league arrays, so
 * they must run before the dialog is created when those filters are used. Row taps move
 * mSelectIndex, and the positive button sends the code and label at that index.
 */
package com.prinorio.ui.allpreview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.prinorio.R;
import com.prinorio.ui.allpreview.adapter.AdapterSubMenu;
import com.prinorio.ui.allpreview.item.ItemCategory;
import com.prinorio.ui.allpreview.item.ItemCheckBox;
import com.prinorio.util.CommonUtils;

import java.util.ArrayList;

public class DialogPreview extends DialogFragment implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = DialogPreview.class.getSimpleName();
    private static final String CODE_ALL = "";

    private final static int INT_ZERO = 0;
    private final static int INT_ONE = 1;
    private final static int FILTER_SPORT = 1;
    private final static int FILTER_GAME = 2;
    private final static int FILTER_LEAGUE = 3;

    private String mSport;
    private String mGame;
    private String mLeague;
    private String mListType;

    private ArrayList<ItemCheckBox> mItem;
    private OnCategoryDataSetListener listener;

    private ListView mListView;

    private AdapterSubMenu mAdapter;

    private int mSelectIndex;
    private int mFilter;

    private String[] mCategoryList;
    private String[] mCategoryType;
    private String[] mCategoryCode;
    /**
     * Sport codes by position, matching the labels built in initFilter. Index 0 is CODE_ALL. The
     * bettingline label set has five entries, so it uses only the first five codes.
     */
    private String[] mCategoryTypeCode =   {CODE_ALL, "sc", "bs", "bk", "vl", "hk", "ft", "es"};
    private String[] mCategoryGame;
    private String[] mCategoryGameCode;
    private String[] mCategoryLeague;
    private String[] mCategoryLeagueCode;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Order matters here. checkBundle sets mListType before initFilter reads it, and
        // initListView creates mItem and mAdapter before setCategory fills them.
        checkBundle(getArguments());
        initFilter();
        initListView();
        setCategory(mFilter);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(getResources().getString(R.string.confirm), this)
                .setNegativeButton(getResources().getString(R.string.favorite_cancel), this)
                .setCancelable(false)
                .setView(mListView);

        return dialog.create();
    }

    private void initFilter() {

        if("bettingline".equals(mListType)){
            // Five labels, each a sport name plus a fixed suffix, for codes sc, bs, bk and vl
            // after the first entry. Any other list type, including null, takes the eight-label
            // branch.
            mCategoryType = new String[]{"종목전체", CommonUtils.convertSportsCodeToName("sc") + "위원", CommonUtils.convertSportsCodeToName("bs") + "위원", CommonUtils.convertSportsCodeToName("bk") + "위원", CommonUtils.convertSportsCodeToName("vl") + "위원"};
        }else{
            mCategoryType = new String[]{"종목전체", CommonUtils.convertSportsCodeToName("sc"), CommonUtils.convertSportsCodeToName("bs"), CommonUtils.convertSportsCodeToName("bk"), CommonUtils.convertSportsCodeToName("vl"), CommonUtils.convertSportsCodeToName("hk"), CommonUtils.convertSportsCodeToName("ft"), CommonUtils.convertSportsCodeToName("es")};
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void checkBundle(Bundle bundle) {

        // With no arguments, mFilter stays 0, which matches no filter constant. setCategory then
        // adds no rows and confirm reports nothing.
        if (bundle == null) {
            return;
        }
        // Absent codes default to CODE_ALL, the value at index 0 of every code array, so the first
        // row is preselected.
        mFilter = bundle.getInt("filter", FILTER_SPORT);
        mSport = bundle.getString("sports", mCategoryTypeCode[0]);
        mGame = bundle.getString("game_category", CODE_ALL);
        mLeague = bundle.getString("league_category", CODE_ALL);
        mListType = bundle.getString("analyst_type", CODE_ALL);
    }


    private void initListView() {

        mItem = new ArrayList<>();
        mListView = new ListView(getContext());

        mAdapter = new AdapterSubMenu(getContext(), mItem);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    private void setCategory(int filter) {

        if (filter == FILTER_SPORT) {
            // Rows are appended in array order, so a list position is also the index into
            // mCategoryList and mCategoryCode. If no code matches, mSelectIndex keeps its previous
            // value, which is 0 on a fresh instance.
            for (int i = INT_ZERO; i < mCategoryType.length; i++) {

                checkBeforeCategory(i, mSport, mCategoryTypeCode[i], mCategoryType[i]);
                mItem.add(new ItemCheckBox(mCategoryType[i], false));
            }
            mCategoryList = mCategoryType;
            mCategoryCode = mCategoryTypeCode;
        } else if (filter == FILTER_GAME) {
            // mCategoryGame is set only by setList, and mCategoryLeague only by a setLeagueList
            // call with non-null data.
            for (int i = INT_ZERO; i < mCategoryGame.length; i++) {

                checkBeforeCategory(i, mGame, mCategoryGameCode[i], mCategoryGame[i]);
                mItem.add(new ItemCheckBox(mCategoryGame[i], false));
            }
            mCategoryList = mCategoryGame;
            mCategoryCode = mCategoryGameCode;
        } else if (filter == FILTER_LEAGUE) {
            for (int i = INT_ZERO; i < mCategoryLeague.length; i++) {

                checkBeforeCategory(i, mLeague, mCategoryLeagueCode[i], mCategoryLeague[i]);
                mItem.add(new ItemCheckBox(mCategoryLeague[i], false));
            }
            mCategoryList = mCategoryLeague;
            mCategoryCode = mCategoryLeagueCode;
        }
        mAdapter.notifyDataSetChanged();
    }

    private void checkBeforeCategory(int i, String beforeSport, String sportCode, String sportName) {

        // The match ignores case, and a null current code never matches. If several codes match,
        // the last one wins. Example: mSport "BK" matches index 3 of the sport codes.
        if(sportCode.equalsIgnoreCase(beforeSport)) {
            mSelectIndex = i;
            mAdapter.setmSeleteBox(sportName);
        }

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_NEGATIVE:
                dialogInterface.cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                dialogInterface.dismiss();
                if (listener == null) {
                    // No listener is set when the system recreates the dialog, so there is nobody to report to.
                    break;
                }
                // Each branch reads the current filter's arrays at mSelectIndex. For FILTER_SPORT
                // those arrays are reached through mCategoryCode and mCategoryList, as set in
                // setCategory.
                if (mFilter == FILTER_GAME) {

                    listener.onCategoryDataSet(mFilter, mCategoryGameCode[mSelectIndex], mCategoryGame[mSelectIndex]);
                } else if (mFilter == FILTER_SPORT) {

                    listener.onCategoryDataSet(mFilter, mCategoryCode[mSelectIndex], mCategoryList[mSelectIndex]);
                } else if (mFilter == FILTER_LEAGUE) {

                    listener.onCategoryDataSet(mFilter, mCategoryLeagueCode[mSelectIndex], mCategoryLeague[mSelectIndex]);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        setCheckedData(i);
    }

    private void setCheckedData(int position) {

        mSelectIndex = position;
        // position indexes mCategoryList directly because the rows follow that array's order.
        mAdapter.setmSeleteBox(mCategoryList[position]);
        mAdapter.notifyDataSetChanged();

    }

    public void setListener(OnCategoryDataSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is destroyed, a later confirm reports only if setListener is called again.
        this.listener = null;
    }

    public interface OnCategoryDataSetListener {
        void onCategoryDataSet(int filterPos, String code, String category);
    }

    public void setList(ArrayList<ItemCategory> data, String protoStr) {

        // The arrays are one longer than data so that index 0 can hold protoStr paired with
        // CODE_ALL, and item i goes to index i+1. Example: two items give length 3, with keys at 1
        // and 2. Unlike in setLeagueList, data must not be null here.
        mCategoryGame = new String[data.size() + INT_ONE];
        mCategoryGameCode = new String[data.size() + INT_ONE];
        mCategoryGame[INT_ZERO] = protoStr;
        mCategoryGameCode[INT_ZERO] = CODE_ALL;

        for (int i = 0; i < data.size(); i++) {

            mCategoryGameCode[ i + INT_ONE] = data.get(i).getmKey();
            mCategoryGame[ i + INT_ONE] = data.get(i).getmContent();
        }
    }

    public void setLeagueList(ArrayList<ItemCategory> data, String protoStr){

        // A null list leaves the league arrays as they were.
        if (data != null){
            mCategoryLeague = new String[data.size() + INT_ONE];
            mCategoryLeagueCode = new String[data.size() + INT_ONE];
            mCategoryLeague[INT_ZERO] = protoStr;
            mCategoryLeagueCode[INT_ZERO] = CODE_ALL;

            for (int i = 0; i < data.size(); i++) {
                mCategoryLeagueCode[ i + INT_ONE] = data.get(i).getmKey();
                mCategoryLeague[ i + INT_ONE] = data.get(i).getmContent();
            }
        }
    }
}
