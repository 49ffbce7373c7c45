/*
 * Declares typed access to the team-search bottom sheet: 22 final view fields for the search
 * field, the recent-word and autocomplete lists and the recording controls, plus two @Bindable
 * list variables, mWordList and mAutoCompleteList. Callers create it through inflate or bind, then
 * hand the lists in with setWordList and setAutoCompleteList. The subclass implements those
 * setters: it stores the list and schedules a rebind that updates view visibility. The getters
 * return whatever was last set, or null before any call. The component-less factory overloads
 * forward DataBindingUtil's default component to the deprecated ones that inflate or bind
 * R.layout.bottom_sheet_team_search.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

import java.util.ArrayList;

public abstract class BottomSheetTeamSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgRecording;

  @NonNull
  public final ConstraintLayout btnRecordingImg;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearchWord;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecordIcon;

  @NonNull
  public final AppCompatImageView ivRecording;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final AppCompatImageView ivTxtVoice;

  @NonNull
  public final AppCompatImageView ivTxtVoiceClose;

  @NonNull
  public final ConstraintLayout layoutAutoComplete;

  @NonNull
  public final ConstraintLayout layoutRecording;

  @NonNull
  public final ConstraintLayout layoutRecordingBorder;

  @NonNull
  public final ConstraintLayout layoutSearchWord;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineSearchText;

  @NonNull
  public final RecyclerView rvAutoComplete;

  @NonNull
  public final RecyclerView rvRecentSearchWord;

  @NonNull
  public final AppCompatTextView tvClickButton;

  @NonNull
  public final TextView tvDeleteRecent;

  @NonNull
  public final TextView tvRecentSearchWord;

  @NonNull
  public final AppCompatTextView tvSpeakTeam;

  /**
   * Bindable state, written only through the abstract setter. The list's size decides which
   * empty-state view is shown on the next binding pass.
   */
  @Bindable
  protected ArrayList<String> mAutoCompleteList;

  /**
   * Same pattern as the autocomplete list; its size also decides the visibility of tvDeleteRecent.
   */
  @Bindable
  protected ArrayList<String> mWordList;

  /**
   * Stores each located view in its final field, in declaration order. No lists are set here, so
   * both bindable fields start null.
   */
  public BottomSheetTeamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgRecording, ConstraintLayout btnRecordingImg,
      AppCompatAutoCompleteTextView etSearchWord, ImageView ivDelete, ImageView ivRecord,
      AppCompatImageView ivRecordIcon, AppCompatImageView ivRecording, ImageView ivSearch,
      ImageView ivSearchBack, AppCompatImageView ivTxtVoice, AppCompatImageView ivTxtVoiceClose,
      ConstraintLayout layoutAutoComplete, ConstraintLayout layoutRecording,
      ConstraintLayout layoutRecordingBorder, ConstraintLayout layoutSearchWord, View lineSearchText,
      RecyclerView rvAutoComplete, RecyclerView rvRecentSearchWord, AppCompatTextView tvClickButton,
      TextView tvDeleteRecent, TextView tvRecentSearchWord, AppCompatTextView tvSpeakTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRecording = bgRecording;
    this.btnRecordingImg = btnRecordingImg;
    this.etSearchWord = etSearchWord;
    this.ivDelete = ivDelete;
    this.ivRecord = ivRecord;
    this.ivRecordIcon = ivRecordIcon;
    this.ivRecording = ivRecording;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.ivTxtVoice = ivTxtVoice;
    this.ivTxtVoiceClose = ivTxtVoiceClose;
    this.layoutAutoComplete = layoutAutoComplete;
    this.layoutRecording = layoutRecording;
    this.layoutRecordingBorder = layoutRecordingBorder;
    this.layoutSearchWord = layoutSearchWord;
    this.lineSearchText = lineSearchText;
    this.rvAutoComplete = rvAutoComplete;
    this.rvRecentSearchWord = rvRecentSearchWord;
    this.tvClickButton = tvClickButton;
    this.tvDeleteRecent = tvDeleteRecent;
    this.tvRecentSearchWord = tvRecentSearchWord;
    this.tvSpeakTeam = tvSpeakTeam;
  }

  /**
   * Implemented by the subclass, which must also flag the change and request a rebind; otherwise
   * the views would not reflect the new list.
   */
  public abstract void setAutoCompleteList(@Nullable ArrayList<String> autoCompleteList);

  @Nullable
  public ArrayList<String> getAutoCompleteList() {
    return mAutoCompleteList;
  }

  /**
   * Inflates R.layout.bottom_sheet_team_search with the default component; attachToRoot decides
   * whether the tree is added to root.
   */
  @NonNull
  public static BottomSheetTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTeamSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_team_search, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTeamSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_team_search, null, false, component);
  }

  /**
   * Wraps an already inflated root of the team-search layout instead of inflating a new one.
   */
  public static BottomSheetTeamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTeamSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetTeamSearchBinding)bind(component, view, R.layout.bottom_sheet_team_search);
  }

  /**
   * Like setAutoCompleteList, implemented by the subclass with its own dirty bit.
   */
  public abstract void setWordList(@Nullable ArrayList<String> wordList);

  @Nullable
  public ArrayList<String> getWordList() {
    return mWordList;
  }
}
