/*
 * Gson model of a live-list response: year and round of the current and last game, a start and end
 * date, a rate string, cache timing values, game entries as strings, and banner entries.
 */
package com.prinorio.model.gamelist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveListItem {

  public class BannerInfo {
    public String depth1;
    public String depth2;
    public Object depth3;
    public String img;
    public String type;
    public String url;

  }

  @SerializedName("game_year")
  public String gameYear;
  @SerializedName("game_round")
  public String gameRound;
  @SerializedName("last_game_year")
  public String lastGameYear;
  @SerializedName("last_game_round")
  public String lastGameRound;
  @SerializedName("s_date")
  public String sDate;
  @SerializedName("e_date")
  public String eDate;
  @SerializedName("rate")
  public String rate;
  @SerializedName("memcache_time_weight")
  public int memcacheTimeWeight;
  @SerializedName("mem_last_update")
  public long memLastUpdate;
  /**
   * The JSON key "game_info" fills the field named gameList.
   */
  @SerializedName("game_info")
  public ArrayList<String> gameList;
  /**
   * Has no annotation, so Gson fills it from the JSON key "banner" by field name.
   */
  public ArrayList<BannerInfo> banner;
}
