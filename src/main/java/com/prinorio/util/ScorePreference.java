/*
 * Wraps one private SharedPreferences file with typed accessors for login data, server addresses,
 * ad timing, push switches, tutorial flags, language, tab history, filters and saved items. Each
 * public accessor reads or writes one fixed key through the private helpers, and each write opens
 * its own editor and uses apply(), so the in-memory value changes at once and reaches disk later.
 * Strings read back as "" when absent, and a null string is stored as "". A null Integer or Long
 * removes the key, so the getter's default comes back. String lists and the league map are stored
 * as Gson JSON text, and string sets go in as native string sets, copied on both read and write.
 */
package com.prinorio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorio.network.respone.intro.MultiFrequency;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

/**
 * The app's settings and login state, kept in one SharedPreferences file.
 */
public class ScorePreference {

    /**
     * File name shared by every instance; the legacy settings class uses a different name, so
     * nothing here overlaps with its keys.
     */
    private static final String PREF_NAME = "score_preference";

    private final SharedPreferences pref;
    /**
     * One Gson instance serves the JSON-backed accessors: string lists, the league map and the ad
     * frequency object.
     */
    private final Gson gson = new Gson();

    public ScorePreference(Context context) {
        // The context is used only to open the file, and Android returns the same
        // SharedPreferences object for the same name within a process, so separate ScorePreference
        // instances see each other's writes immediately.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private String str(String key) {
        // Absent keys read as "", so string getters built on this never return null.
        return pref.getString(key, "");
    }

    private void put(String key, String value) {
        // Null becomes "", keeping the rule that stored strings are never null and reads stay
        // consistent with str().
        pref.edit().putString(key, value == null ? "" : value).apply();
    }

    private boolean bool(String key, boolean def) {
        return pref.getBoolean(key, def);
    }

    private void put(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    private int integer(String key, int def) {
        return pref.getInt(key, def);
    }

    private void put(String key, Integer value) {
        // Null removes the key instead of storing a value, so a later integer() call returns its
        // caller's default, for example 30 for the record refresh interval.
        if (value == null) {
            pref.edit().remove(key).apply();
        } else {
            pref.edit().putInt(key, value).apply();
        }
    }

    private long lng(String key, long def) {
        return pref.getLong(key, def);
    }

    private void put(String key, Long value) {
        // Same removal rule as the Integer overload, letting setRefreshTime(null) restore the
        // 30-second default.
        if (value == null) {
            pref.edit().remove(key).apply();
        } else {
            pref.edit().putLong(key, value).apply();
        }
    }

    private ArrayList<String> list(String key) {
        // Reads with a null default so an absent key and an empty stored string both yield a fresh
        // empty list instead of being handed to Gson.
        String json = pref.getString(key, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // Gson returns null for the text "null", which the next line turns into an empty list;
        // malformed JSON makes Gson throw instead.
        ArrayList<String> list = gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void putList(String key, ArrayList<String> list) {
        // A null list is written as "[]", so a later read returns an empty list.
        pref.edit().putString(key, gson.toJson(list == null ? new ArrayList<String>() : list)).apply();
    }

    private Set<String> set(String key) {
        // Copies the stored set, so callers may change the result without altering the instance
        // SharedPreferences keeps.
        return new HashSet<>(pref.getStringSet(key, new HashSet<>()));
    }

    private void putSet(String key, Set<String> set) {
        // Stores a copy so later changes to the caller's set do not leak into the stored value;
        // null is saved as an empty set.
        pref.edit().putStringSet(key, set == null ? new HashSet<>() : new HashSet<>(set)).apply();
    }

    // login

    public void setLoginData(String id, String userKey, String nick, String userSecret, String emailConfirm,
                             String email, String personal, String loginType, String photo, String thumb,
                             boolean certChk) {
        // Writes every login field in one editor, so all of them change together. These values go
        // in directly, without put()'s null-to-empty conversion.
        pref.edit()
                .putString("user_id", id)
                .putString("user_key", userKey)
                .putString("user_nick", nick)
                .putString("user_secret", userSecret)
                .putString("email_confirm", emailConfirm)
                .putString("email", email)
                .putString("personal", personal)
                .putString("login_type", loginType)
                .putString("user_photo", photo)
                .putString("user_photo_thumb", thumb)
                .putBoolean("authenticate", certChk)
                .apply();
    }

    public void clearLoginData() {
        // Removes the login fields plus the Apple refresh token in one edit; sign-up time, push
        // token, server URLs and the other settings are left in place.
        pref.edit()
                .remove("user_id")
                .remove("user_key")
                .remove("user_nick")
                .remove("user_secret")
                .remove("email_confirm")
                .remove("email")
                .remove("personal")
                .remove("login_type")
                .remove("user_photo")
                .remove("user_photo_thumb")
                .remove("authenticate")
                .remove("apple_refresh_token")
                .apply();
    }

    /**
     * Returns "" after clearLoginData() or before any login, which getLoginTypeUserKey() uses as
     * its logged-out test.
     */
    public String getUserId() { return str("user_id"); }

    public String getUserKey() { return str("user_key"); }

    public String getUserNick() { return str("user_nick"); }

    public void setUserNick(String nick) { put("user_nick", nick); }

    public String getUserSecret() { return str("user_secret"); }

    public String getEmailConfirm() { return str("email_confirm"); }

    public String getEmail() { return str("email"); }

    public String getPersonal() { return str("personal"); }

    public String getLoginType() { return str("login_type"); }

    /**
     * The key the server knows a member by: the login type followed by the user key, empty when
     * nobody is logged in.
     */
    public String getLoginTypeUserKey() {
        String userKey = getUserKey();
        // With login type "K" and user key "123" this gives "K123"; an empty user key gives ""
        // whatever the login type holds.
        return userKey.isEmpty() ? "" : getLoginType() + userKey;
    }

    public String getUserPhoto() { return str("user_photo"); }

    public void setUserPhoto(String photo) { put("user_photo", photo); }

    public String getUserPhotoThumb() { return str("user_photo_thumb"); }

    public void setUserPhotoThumb(String thumb) { put("user_photo_thumb", thumb); }

    public String getAppleRefreshToken() { return str("apple_refresh_token"); }

    public void setAppleRefreshToken(String token) { put("apple_refresh_token", token); }

    public String getGuestGmailAccount() { return str("guest_gmail_account"); }

    public String getKakaoApiKey() { return str("kakao_api_key"); }

    /**
     * Returns 0 until set; clearLoginData() does not remove this key.
     */
    public long getSighUpTime() { return lng("sign_up_time", 0L); }

    public void setSighUpTime(long time) { put("sign_up_time", time); }

    public boolean isAuthenticate() { return bool("authenticate", false); }

    public void setAuthenticate(boolean value) { put("authenticate", value); }

    public boolean isEnabledCertified() { return bool("enabled_certified", false); }

    /**
     * Alias of isEnabledCertified(); both read the same key.
     */
    public boolean getEnabledCertified() { return isEnabledCertified(); }

    public void setEnabledCertified(boolean value) { put("enabled_certified", value); }

    /**
     * 0 when never set.
     */
    public long getExpiredTimeOfAdFree() { return lng("expired_time_of_ad_free", 0L); }

    public void setExpiredTimeOfAdFree(long time) { put("expired_time_of_ad_free", time); }

    public boolean isAgreeBillingAgreement() { return bool("agree_billing_agreement", false); }

    public void setAgreeBillingAgreement(boolean value) { put("agree_billing_agreement", value); }

    // device and server

    public String getPushToken() { return str("push_token"); }

    public void setPushToken(String token) { put("push_token", token); }

    public boolean isChangeToken() { return bool("change_token", false); }

    public void setIsChangeToken(boolean value) { put("change_token", value); }

    public boolean isEmulator() { return bool("emulator", false); }

    public void setEmulator(boolean value) { put("emulator", value); }

    public boolean isSwithedTestWifi() { return bool("switched_test_wifi", false); }

    public String getRestUrl() { return str("rest_url"); }

    public void setRestUrl(String url) { put("rest_url", url); }

    public String getPushUrl() { return str("push_url"); }

    public void setPushUrl(String url) { put("push_url", url); }

    public String getStorageUrl() { return str("storage_url"); }

    public void setStorageUrl(String url) { put("storage_url", url); }

    /**
     * Falls back to 30 when the key is absent or was removed by passing null to the setter.
     */
    public long getRefreshTime() { return lng("refresh_time", 30L); }

    public void setRefreshTime(Long value) { put("refresh_time", value); }

    public long getGameDeatailRefreshIntervalSeconds() { return lng("detail_refresh_time", 30L); }

    public void setGameDeatailRefreshIntervalSeconds(Long value) { put("detail_refresh_time", value); }

    /**
     * Stored as an int, unlike the other refresh intervals, which are longs; read this key only
     * through this getter, because its value is written with putInt.
     */
    public int getRecordRefreshIntervalSeconds() { return integer("record_refresh_time", 30); }

    public void setRecordRefreshIntervalSeconds(Integer value) { put("record_refresh_time", value); }

    public long getReferRefreshIntervalSeconds() { return lng("refer_refresh_time", 30L); }

    public void setReferRefreshIntervalSeconds(Long value) { put("refer_refresh_time", value); }

    public void setRequestTime(long time) { put("request_time", time); }

    // ads

    public boolean isAdShow() { return bool("ad_show", true); }

    /**
     * Boxed alias of isAdShow(), so it never returns null.
     */
    public Boolean getAdShow() { return isAdShow(); }

    /**
     * A null argument is stored as true, the same value the getter returns when the key is absent.
     */
    public void setAdShow(Boolean value) { put("ad_show", value == null || value); }

    /**
     * 0 when never set; a null passed to the setter removes the key, so 0 comes back.
     */
    public Integer getAdStartInterval() { return integer("ad_start_interval", 0); }

    public void setAdStartInterval(Integer value) { put("ad_start_interval", value); }

    public Integer getNativeAdInterval() { return integer("native_ad_interval", 0); }

    public void setNativeAdInterval(Integer value) { put("native_ad_interval", value); }

    public String getNativeAdSortToComment() { return str("native_ad_sort_to_comment"); }

    public void setNativeAdSortToComment(String value) { put("native_ad_sort_to_comment", value); }

    public Integer getPastContentAdInterval() { return integer("past_content_ad_interval", 0); }

    public void setPastContentAdInterval(Integer value) { put("past_content_ad_interval", value); }

    public long getPastContentAdStartTime() { return lng("past_content_ad_start_time", 0L); }

    public void setPastContentAdStartTime(long time) { put("past_content_ad_start_time", time); }

    public Integer getVideoAdInterval() { return integer("video_ad_interval", 0); }

    public void setVideoAdInterval(Integer value) { put("video_ad_interval", value); }

    public long getVideoAdStartTime() { return lng("video_ad_start_time", 0L); }

    public void setVideoAdStartTime(long time) { put("video_ad_start_time", time); }

    public MultiFrequency getAdFrequency() {
        // Returns null when nothing has been stored, so callers must check before use.
        String json = pref.getString("ad_frequency", null);
        return json == null ? null : gson.fromJson(json, MultiFrequency.class);
    }

    public void setAdFrequency(MultiFrequency value) {
        // Passing null stores the text "null", which the getter parses back to null.
        pref.edit().putString("ad_frequency", gson.toJson(value)).apply();
    }

    public long getLastStartAdShow() { return lng("last_start_ad_show", 0L); }

    public void setLastStartAdShow(long time) { put("last_start_ad_show", time); }

    public long getLastBFAdShow() { return lng("last_bf_ad_show", 0L); }

    public void setLastBFAdShow(long time) { put("last_bf_ad_show", time); }

    public boolean isStartAdState() { return bool("start_ad_state", false); }

    public void setStartAdState(boolean value) { put("start_ad_state", value); }

    public boolean getRequestKakaoOCR() { return bool("request_kakao_ocr", false); }

    public boolean isRequestKakaoOCR() { return getRequestKakaoOCR(); }

    public void setRequestKakaoOCR(boolean value) { put("request_kakao_ocr", value); }

    // push

    public boolean isGamePush() { return bool("game_push", true); }

    /**
     * Alias of isGamePush(); both read the same key.
     */
    public boolean getGamePush() { return isGamePush(); }

    public void setGamePush(boolean value) { put("game_push", value); }

    public boolean isNoticePush() { return bool("notice_push", true); }

    public void setNoticePush(boolean value) { put("notice_push", value); }

    public boolean isAnalystPush() { return bool("analyst_push", true); }

    public void setAnalystPush(boolean value) { put("analyst_push", value); }

    public boolean isAiPush() { return bool("ai_push", true); }

    public void setAiPush(boolean value) { put("ai_push", value); }

    public boolean isChatPush() { return bool("chat_push", true); }

    public void setChatPush(boolean value) { put("chat_push", value); }

    public boolean isProtoPush() { return bool("proto_push", true); }

    public boolean isOddsRegistrationPush() { return bool("odds_registration_push", true); }

    public boolean isVideoCenterPush() { return bool("video_center_push", true); }

    public boolean isVideoContentPush() { return bool("video_content_push", true); }

    /**
     * Defaults to false, while the push switches above default to true.
     */
    public boolean isAllowGamePushPopup() { return bool("allow_game_push_popup", false); }

    public void setAllowGamePushPopup(boolean value) { put("allow_game_push_popup", value); }

    // screens

    public boolean isShowPermissionActivity() { return bool("show_permission_activity", false); }

    public void setShowPermissionActivity(boolean value) { put("show_permission_activity", value); }

    public boolean isShowMainTutorial() { return bool("show_main_tutorial", false); }

    public void setShowMainTutorial(boolean value) { put("show_main_tutorial", value); }

    public boolean isShowMainJPTutorial() { return bool("show_main_jp_tutorial", false); }

    public void setShowMainJPTutorial(boolean value) { put("show_main_jp_tutorial", value); }

    public boolean isShowProtoTutorial() { return bool("show_proto_tutorial", false); }

    public void setShowProtoTutorial(boolean value) { put("show_proto_tutorial", value); }

    public boolean isShowProtoCalculatorTutorial() { return bool("show_proto_calculator_tutorial", false); }

    public void setShowProtoCalculatorTutorial(boolean value) { put("show_proto_calculator_tutorial", value); }

    public boolean isShowPreviewTutorial() { return bool("show_preview_tutorial", false); }

    public void setShowPreviewTutorial(boolean value) { put("show_preview_tutorial", value); }

    public boolean showBottomSheetTutorialAnimation() { return bool("show_bottom_sheet_tutorial_animation", false); }

    public void setShowBottomSheetTutorialAnimation(boolean value) { put("show_bottom_sheet_tutorial_animation", value); }

    /**
     * The two bubble flags default to true, unlike the other tutorial flags in this section, which
     * default to false.
     */
    public boolean isShowTutorialBubbleTop() { return bool("show_tutorial_bubble_top", true); }

    public void setShowTutorialBubbleTop(boolean value) { put("show_tutorial_bubble_top", value); }

    public boolean isShowTutorialBubbleBottom() { return bool("show_tutorial_bubble_bottom", true); }

    public void setShowTutorialBubbleBottom(boolean value) { put("show_tutorial_bubble_bottom", value); }

    public boolean isShowNoticePopup() { return bool("show_notice_popup", true); }

    /**
     * Alias of isShowNoticePopup(); both read the same key.
     */
    public boolean getShowNoticePopup() { return isShowNoticePopup(); }

    public void setShowNoticePopup(boolean value) { put("show_notice_popup", value); }

    public String getNoticePopupUID() { return str("notice_popup_uid"); }

    public void setNoticePopupUID(String uid) { put("notice_popup_uid", uid); }

    public String getNoticePopupCutDate() { return str("notice_popup_cut_date"); }

    public void setNoticePopupCutDate(String date) { put("notice_popup_cut_date", date); }

    public String getOnGoingSurveyUrl() { return str("on_going_survey_url"); }

    public void setOnGoingSurveyUrl(String url) { put("on_going_survey_url", url); }

    public boolean isNewSurveyUrl() { return bool("new_survey_url", false); }

    public void setNewSurveyUrl(boolean value) { put("new_survey_url", value); }

    /**
     * Alias of setNewSurveyUrl(), writing the same key.
     */
    public void setIsNewSurveyUrl(boolean value) { setNewSurveyUrl(value); }

    public boolean getMoreMenuNewPointState() { return bool("more_menu_new_point", true); }

    public void setMoreMenuNewPointState(boolean value) { put("more_menu_new_point", value); }

    public boolean isCashButton() { return bool("cash_button", true); }

    public void setCashButton(boolean value) { put("cash_button", value); }

    public boolean isPlayScoreAnimation() { return bool("play_score_animation", true); }

    public void setPlayScoreAnimation(boolean value) { put("play_score_animation", value); }

    public boolean isRenew() { return bool("renew", false); }

    public boolean isPickDataState() { return bool("pick_data_state", false); }

    public boolean isNotShowMyPickDeleteDialog() { return bool("not_show_my_pick_delete_dialog", false); }

    public void setNotShowMyPickDeleteDialog(boolean value) { put("not_show_my_pick_delete_dialog", value); }

    public boolean isCopyBlockUserData() { return bool("copy_block_user_data", false); }

    /**
     * Only ever writes true; nothing in this class sets the key back to false.
     */
    public void setCopyBlockUserData() { put("copy_block_user_data", true); }

    public void setVisibleKLeagueBtn(boolean value) { put("visible_k_league_btn", value); }

    public void setVisibleNba2k21Btn(boolean value) { put("visible_nba2k21_btn", value); }

    public boolean getDisplayChatCenter() { return bool("display_chat_center", false); }

    public void setDisplayChatCenter(boolean value) { put("display_chat_center", value); }

    public boolean wasDisplayChatCenter() { return getDisplayChatCenter(); }

    public String getDisplayChattingRoomSeq() { return str("display_chatting_room_seq"); }

    public void setDisplayChattingRoomSeq(String seq) { put("display_chatting_room_seq", seq); }

    /**
     * Returns 1 when no size has been saved.
     */
    public int getFontSize() { return integer("font_size", 1); }

    public void setFontSize(int size) { put("font_size", size); }

    public boolean getChangeFontSize() { return bool("change_font_size", false); }

    public void setChangeFontSize(boolean value) { put("change_font_size", value); }

    /**
     * Holds every guide already shown, so that contains() tells whether one was.
     */
    public String getGuidePopup() { return str("guide_popup"); }

    public void setGuidePopup(String guide) {
        // The stored value is a comma-joined list of guide names, for example "a,b".
        String shown = getGuidePopup();
        // A null guide or one the joined string already contains is ignored, so repeated calls do
        // not add duplicates.
        if (guide != null && !shown.contains(guide)) {
            // The first guide is stored alone, and later ones are appended after a comma: "a,b"
            // plus "c" gives "a,b,c".
            put("guide_popup", shown.isEmpty() ? guide : shown + "," + guide);
        }
    }

    public int getTotoPage() { return integer("toto_page", 0); }

    public void setTotoPage(int page) { put("toto_page", page); }

    public int getLivePage() { return integer("live_page", 0); }

    public void setLivePage(int page) { put("live_page", page); }

    public String getEndFavoriteYearRound() { return str("end_favorite_year_round"); }

    public void setEndFavoriteYearRound(String year, String round) {
        // Stores year and round joined by an underscore, so "24" and "3" give "24_3"; a null
        // argument is concatenated as the text "null".
        put("end_favorite_year_round", year + "_" + round);
    }

    // language

    public String getLocalLanguage() { return getLocalLanguage(Locale.getDefault().getLanguage()); }

    public String getLocalLanguage(String def) {
        // Reads with a null default so that both an absent key and an empty stored string fall
        // back to the given language.
        String value = pref.getString("local_language", null);
        return value == null || value.isEmpty() ? def : value;
    }

    public void setLocalLanguage(String language) { put("local_language", language); }

    public String getLocalCountry() {
        String value = pref.getString("local_country", null);
        // Uses the device locale's country when no country is stored or the stored one is empty.
        return value == null || value.isEmpty() ? Locale.getDefault().getCountry() : value;
    }

    public void setLocalCountry(String country) { put("local_country", country); }

    /**
     * Alias of getLocalCountry().
     */
    public String getContry() { return getLocalCountry(); }

    /**
     * Unlike the other string getters, this returns null rather than "" when nothing is stored.
     */
    public String getCurrentLanguage() { return pref.getString("current_language", null); }

    public void setCurrentLanguage(String language) {
        // Null removes the key instead of storing "", so the getter returns null again.
        if (language == null) {
            pref.edit().remove("current_language").apply();
        } else {
            put("current_language", language);
        }
    }

    // tabs

    public String getProtoTabSelectHistory() { return str("proto_tab"); }

    /**
     * Each tab-history pair below stores the selected id as a string under its own key and reads
     * back "" when none was saved.
     */
    public void setProtoTabSelectHistory(String id) { put("proto_tab", id); }

    public String getSCTotoTabSelectHistory() { return str("sc_toto_tab"); }

    public void setSCTotoTabSelectHistory(String id) { put("sc_toto_tab", id); }

    public String getBSTotoTabSelectHistory() { return str("bs_toto_tab"); }

    public void setBSTotoTabSelectHistory(String id) { put("bs_toto_tab", id); }

    public String getBKTotoTabSelectHistory() { return str("bk_toto_tab"); }

    public void setBKTotoTabSelectHistory(String id) { put("bk_toto_tab", id); }

    public String getVLTotoTabSelectHistory() { return str("vl_toto_tab"); }

    public void setVLTotoTabSelectHistory(String id) { put("vl_toto_tab", id); }

    public String getUOTotoTabSelectHistory() { return str("uo_toto_tab"); }

    public void setUOTotoTabSelectHistory(String id) { put("uo_toto_tab", id); }

    // filters

    public boolean isSaveProtoFilter() { return bool("save_proto_filter", false); }

    public void setSaveProtoFilter(boolean value) { put("save_proto_filter", value); }

    public boolean isSaveGlobalFilter() { return bool("save_global_filter", false); }

    public void setSaveGlobalFilter(boolean value) { put("save_global_filter", value); }

    public boolean isSaveCalculatorFilter() { return bool("save_calculator_filter", false); }

    public void setSaveCalculatorFilter(boolean value) { put("save_calculator_filter", value); }

    public boolean isSaveCalculatorEditFilter() { return bool("save_calculator_edit_filter", false); }

    public void setSaveCalculatorEditFilter(boolean value) { put("save_calculator_edit_filter", value); }

    /**
     * Defaults to true, while the other filter flags default to false.
     */
    public boolean isGlobalFilterShowRate() { return bool("global_filter_show_rate", true); }

    public boolean getGlobalFilterShowRate() { return isGlobalFilterShowRate(); }

    public void setGlobalFilterShowRate(boolean value) { put("global_filter_show_rate", value); }

    /**
     * Each filter getter below returns a new, editable list parsed from JSON, empty when the key
     * was never written or was saved from null.
     */
    public ArrayList<String> getGlobalFilterState() { return list("global_filter_state"); }

    public void setGlobalFilterState(ArrayList<String> list) { putList("global_filter_state", list); }

    public ArrayList<String> getProtoFilterSingleBetType() { return list("proto_filter_bet_type"); }

    public void setProtoFilterSingleBetType(ArrayList<String> list) { putList("proto_filter_bet_type", list); }

    public ArrayList<String> getProtoFilterSports() { return list("proto_filter_sports"); }

    public void setProtoFilterSports(ArrayList<String> list) { putList("proto_filter_sports", list); }

    public ArrayList<String> getProtoFilterLeague() { return list("proto_filter_league"); }

    public void setProtoFilterLeague(ArrayList<String> list) { putList("proto_filter_league", list); }

    public ArrayList<String> getProtoFilterType() { return list("proto_filter_type"); }

    public void setProtoFilterType(ArrayList<String> list) { putList("proto_filter_type", list); }

    public ArrayList<String> getProtoFilterState() { return list("proto_filter_state"); }

    public void setProtoFilterState(ArrayList<String> list) { putList("proto_filter_state", list); }

    public ArrayList<String> getFavoritesFilterSingleBetType() { return list("favorites_filter_bet_type"); }

    public void setFavoritesFilterSingleBetType(ArrayList<String> list) { putList("favorites_filter_bet_type", list); }

    public ArrayList<String> getFavoritesFilterSports() { return list("favorites_filter_sports"); }

    public void setFavoritesFilterSports(ArrayList<String> list) { putList("favorites_filter_sports", list); }

    public ArrayList<String> getFavoritesFilterLeague() { return list("favorites_filter_league"); }

    public void setFavoritesFilterLeague(ArrayList<String> list) { putList("favorites_filter_league", list); }

    public ArrayList<String> getFavoritesFilterType() { return list("favorites_filter_type"); }

    public void setFavoritesFilterType(ArrayList<String> list) { putList("favorites_filter_type", list); }

    public ArrayList<String> getFavoritesFilterState() { return list("favorites_filter_state"); }

    public void setFavoritesFilterState(ArrayList<String> list) { putList("favorites_filter_state", list); }

    public ArrayList<String> getCalculatorFilterBetType() { return list("calculator_filter_bet_type"); }

    public void setCalculatorFilterBetType(ArrayList<String> list) { putList("calculator_filter_bet_type", list); }

    public ArrayList<String> getCalculatorFilterSports() { return list("calculator_filter_sports"); }

    public void setCalculatorFilterSports(ArrayList<String> list) { putList("calculator_filter_sports", list); }

    public ArrayList<String> getCalculatorFilterLeague() { return list("calculator_filter_league"); }

    public void setCalculatorFilterLeague(ArrayList<String> list) { putList("calculator_filter_league", list); }

    public ArrayList<String> getCalculatorFilterType() { return list("calculator_filter_type"); }

    public void setCalculatorFilterType(ArrayList<String> list) { putList("calculator_filter_type", list); }

    public ArrayList<String> getCalculatorFilterState() { return list("calculator_filter_state"); }

    public void setCalculatorFilterState(ArrayList<String> list) { putList("calculator_filter_state", list); }

    public ArrayList<String> getCalculatorFilterEditBetType() { return list("calculator_filter_edit_bet_type"); }

    public void setCalculatorFilterEditBetType(ArrayList<String> list) { putList("calculator_filter_edit_bet_type", list); }

    public ArrayList<String> getCalculatorFilterEditSports() { return list("calculator_filter_edit_sports"); }

    public void setCalculatorFilterEditSports(ArrayList<String> list) { putList("calculator_filter_edit_sports", list); }

    public ArrayList<String> getCalculatorFilterEditLeague() { return list("calculator_filter_edit_league"); }

    public void setCalculatorFilterEditLeague(ArrayList<String> list) { putList("calculator_filter_edit_league", list); }

    public ArrayList<String> getCalculatorFilterEditType() { return list("calculator_filter_edit_type"); }

    public void setCalculatorFilterEditType(ArrayList<String> list) { putList("calculator_filter_edit_type", list); }

    public ArrayList<String> getCalculatorFilterEditState() { return list("calculator_filter_edit_state"); }

    public void setCalculatorFilterEditState(ArrayList<String> list) { putList("calculator_filter_edit_state", list); }

    public LinkedHashMap<String, String> getLeagueListInfo() {
        // Absent or empty text gives an empty map instead of going to Gson.
        String json = pref.getString("league_list_info", null);
        if (json == null || json.isEmpty()) {
            return new LinkedHashMap<>();
        }
        // Gson fills a LinkedHashMap, so entries come back in the order of the stored JSON object.
        LinkedHashMap<String, String> map =
                gson.fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        return map == null ? new LinkedHashMap<>() : map;
    }

    public void setLeagueListInfo(LinkedHashMap<String, String> map) {
        // A null map is stored as "null", which the getter turns into an empty map.
        pref.edit().putString("league_list_info", gson.toJson(map)).apply();
    }

    // saved items

    public ArrayList<String> getFavoritesGame() { return list("favorites_game"); }

    public void setFavoritesGame(ArrayList<String> list) { putList("favorites_game", list); }

    public ArrayList<String> getMyPick() { return list("my_pick"); }

    public void setMyPick(ArrayList<String> list) { putList("my_pick", list); }

    /**
     * Each set getter returns a copy, so changes must be saved back through the matching setter to
     * persist.
     */
    public Set<String> getMyGame() { return set("my_game"); }

    public void setMyGame(Set<String> value) { putSet("my_game", value); }

    public Set<String> getMyAnalyst() { return set("my_analyst"); }

    public void setMyAnalyst(Set<String> value) { putSet("my_analyst", value); }

    public Set<String> getClickedPreview() { return set("clicked_preview"); }

    public void setClickedPreview(Set<String> value) { putSet("clicked_preview", value); }

    /**
     * Kept as raw JSON text, unparsed here; parsing is left to callers.
     */
    public String getAnalystArticle() { return str("analyst_article"); }

    public void setAnalystArticle(String json) { put("analyst_article", json); }

    public String getLeagueOrder() { return str("league_order"); }

    public void setLeagueOrder(String json) { put("league_order", json); }

    public String getDeleteLeague() { return str("delete_league"); }

    public void setDeleteLeague(String json) { put("delete_league", json); }

    public String getBlockUser() { return str("block_user"); }

    public void setBlockUser(String json) { put("block_user", json); }

    public String getBlockUserJp() { return str("block_user_jp"); }

    public void setBlockUserJp(String json) { put("block_user_jp", json); }

    public ArrayList<String> getTeamSearchWordList() { return list("team_search_word"); }

    public void insertTeamSearchWord(ArrayList<String> words) { putList("team_search_word", words); }

    public void deleteTeamSearchWord(String word) {
        // Reads, edits and rewrites the whole list; ArrayList.remove drops only the first matching
        // entry, and an absent word rewrites the list unchanged.
        ArrayList<String> words = getTeamSearchWordList();
        words.remove(word);
        putList("team_search_word", words);
    }

    /**
     * Stores "[]", so the getter afterwards returns an empty list.
     */
    public void deleteAllTeamSearchWord() { putList("team_search_word", new ArrayList<>()); }

    /**
     * Each key gets its own counter under a "save_list_count_" prefix, starting at 0.
     */
    public int getSaveListCount(String key) { return integer("save_list_count_" + key, 0); }

    public void increaseSaveListCount(String key) {
        // Read-then-write, so a count of 2 becomes 3; two calls that overlap on different threads
        // can both read 2.
        put("save_list_count_" + key, getSaveListCount(key) + 1);
    }

    public void decreaseSaveListCount(String key) {
        // Never goes below zero: a count of 0 stays 0 and 1 becomes 0.
        put("save_list_count_" + key, Math.max(0, getSaveListCount(key) - 1));
    }
}
