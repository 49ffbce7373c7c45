/*
 * Concrete binding for the team-search sheet that turns the two list variables into visibility
 * decisions. The constructor collects 25 view slots with mapBindings and fills the parent fields.
 * The setters record the new list, set a dirty bit and request a rebind. executeBindings later
 * snapshots the bits and lists, then passes an empty or non-empty boolean to
 * TeamSearchBindingAdapter.setVisible for three TextViews. Bits 0x1 and 0x2 belong to the word and
 * autocomplete lists, and 0x4 forces both to be recomputed.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class BottomSheetTeamSearchBindingImpl extends BottomSheetTeamSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are missing because tvDeleteRecent and the two unnamed TextViews carry
        // binding expressions and are found through their binding tags, not their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchBack, 4);
        sViewsWithIds.put(R.id.etSearchWord, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.ivRecord, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.lineSearchText, 9);
        sViewsWithIds.put(R.id.layoutSearchWord, 10);
        sViewsWithIds.put(R.id.tvRecentSearchWord, 11);
        sViewsWithIds.put(R.id.rvRecentSearchWord, 12);
        sViewsWithIds.put(R.id.layoutAutoComplete, 13);
        sViewsWithIds.put(R.id.rvAutoComplete, 14);
        sViewsWithIds.put(R.id.bgRecording, 15);
        sViewsWithIds.put(R.id.layoutRecording, 16);
        sViewsWithIds.put(R.id.layoutRecordingBorder, 17);
        sViewsWithIds.put(R.id.ivTxtVoice, 18);
        sViewsWithIds.put(R.id.tvClickButton, 19);
        sViewsWithIds.put(R.id.tvSpeakTeam, 20);
        sViewsWithIds.put(R.id.ivTxtVoiceClose, 21);
        sViewsWithIds.put(R.id.btnRecordingImg, 22);
        sViewsWithIds.put(R.id.ivRecording, 23);
        sViewsWithIds.put(R.id.ivRecordIcon, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BottomSheetTeamSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: root at 0, the three bound TextViews at 1 to 3, and the 21 id'd views at 4 to
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetTeamSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Views that carry bindings (the root, mboundView2, mboundView3 and tvDeleteRecent) have
        // their tags cleared once mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDeleteRecent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both tests in executeBindings match it, since 0x4 &
                // 0x5 and 0x4 & 0x6 are both non-zero, so both lists are re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 4 are the same ids the setters pass to notifyPropertyChanged, and any other
        // id leaves the state alone and returns false. A value that is not an ArrayList fails the
        // cast with ClassCastException.
        if (33 == variableId) {
            setWordList((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (4 == variableId) {
            setAutoCompleteList((java.util.ArrayList<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordList(@Nullable java.util.ArrayList<java.lang.String> WordList) {
        // Bits are OR-ed in, so several setter calls before the next pass merge into one
        // executeBindings run. 0x1 selects only the word-list branch.
        this.mWordList = WordList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setAutoCompleteList(@Nullable java.util.ArrayList<java.lang.String> AutoCompleteList) {
        // Sets only 0x2, so the next pass recomputes the autocomplete flag and leaves the
        // word-list views untouched.
        this.mAutoCompleteList = AutoCompleteList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during the pass sets fresh bits
        // and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> wordList = mWordList;
        java.util.ArrayList<java.lang.String> autoCompleteList = mAutoCompleteList;

        boolean wordListEmpty = false;
        boolean wordListNotEmpty = false;
        int wordListSize = 0;
        boolean autoCompleteListEmpty = false;
        int autoCompleteListSize = 0;

        // 0x5 covers the word-list bit and the full-rebind bit. A null list keeps size 0 and
        // counts as empty; with three words, size is 3, wordListEmpty is false and
        // wordListNotEmpty is true.
        if ((dirtyFlags & 0x5L) != 0) {

                if (wordList != null) {
                    // read WordList.size()
                    wordListSize = wordList.size();
                }


                // read WordList.size() == 0
                wordListEmpty = (wordListSize) == (0);
                // read WordList.size() != 0
                wordListNotEmpty = (wordListSize) != (0);
        }
        // 0x6 covers the autocomplete bit and the full-rebind bit. Null again reads as size 0, so
        // autoCompleteListEmpty is true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (autoCompleteList != null) {
                    // read autoCompleteList.size()
                    autoCompleteListSize = autoCompleteList.size();
                }


                // read autoCompleteList.size() == 0
                autoCompleteListEmpty = (autoCompleteListSize) == (0);
        }
        // The two flags passed here are always opposite: mboundView2 gets true exactly when the
        // word list is null or empty, and tvDeleteRecent exactly when it has entries.
        if ((dirtyFlags & 0x5L) != 0) {

            com.prinorio.ui.popup.bottomsheet.TeamSearchBindingAdapter.setVisible(this.mboundView2, wordListEmpty);
            com.prinorio.ui.popup.bottomsheet.TeamSearchBindingAdapter.setVisible(this.tvDeleteRecent, wordListNotEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView3 gets true when the autocomplete list is null or empty; when only 0x1 is
            // dirty, this call is skipped.
            com.prinorio.ui.popup.bottomsheet.TeamSearchBindingAdapter.setVisible(this.mboundView3, autoCompleteListEmpty);
        }
    }
    // dirty flag: 0x1L wordList, 0x2L autoCompleteList, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
