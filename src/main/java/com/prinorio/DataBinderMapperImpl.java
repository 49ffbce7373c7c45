package com.prinorio;

import androidx.databinding.DataBinderMapper;

// Layout ID constants that map generated layout names to numeric IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, so no constant here uses 0, and 0 never stands for a layout in this
   * table. Every value must stay unique: two names sharing a number could not be told apart by
   * anything that matches on these IDs.
   */
  private static final int LAYOUT_ACTIVITYADDESCRIPTION = 1;

  /**
   * Each constant is private, static and final with a literal initializer, so it is a compile-time
   * constant. Only this class can read it, it may be used as a switch case label, and javac
   * substitutes the literal at each use. Changing a value therefore changes what every use in this
   * class compares against.
   */
  private static final int LAYOUT_ACTIVITYADFREESUBSCRIBE = 2;

  private static final int LAYOUT_ACTIVITYANALYSISDETAIL = 3;

  private static final int LAYOUT_ACTIVITYANALYSISINGAMEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYANALYST = 5;

  private static final int LAYOUT_ACTIVITYBASETOOLBARADMOBBANNER = 6;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYCALCULATOREDIT = 8;

  private static final int LAYOUT_ACTIVITYCALCULATOROFPROTO = 9;

  private static final int LAYOUT_ACTIVITYCERTIFIED = 10;

  private static final int LAYOUT_ACTIVITYCHEEROPTION = 11;

  private static final int LAYOUT_ACTIVITYCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYCOUPONREGISTRATION = 13;

  private static final int LAYOUT_ACTIVITYDELETEDLEAGUELIST = 14;

  private static final int LAYOUT_ACTIVITYDETAILRECORD = 15;

  private static final int LAYOUT_ACTIVITYDIVIDENDSTATISTICS = 16;

  private static final int LAYOUT_ACTIVITYFAVORITES = 17;

  private static final int LAYOUT_ACTIVITYFONTSIZE = 18;

  private static final int LAYOUT_ACTIVITYFREERECHARGE = 19;

  private static final int LAYOUT_ACTIVITYFRIEND = 20;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYGLOBALODDSJP = 22;

  private static final int LAYOUT_ACTIVITYHELP = 23;

  private static final int LAYOUT_ACTIVITYLEAGUEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYLIVE = 25;

  private static final int LAYOUT_ACTIVITYLIVECOMMNET = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMAINTUTORIAL = 29;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 30;

  private static final int LAYOUT_ACTIVITYMEMBERRANK = 31;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 32;

  private static final int LAYOUT_ACTIVITYMY = 33;

  private static final int LAYOUT_ACTIVITYMYPICKSHARE = 34;

  /**
   * The order is not strictly alphabetical: ACTIVITYMYPICKSHARE (34) comes before ACTIVITYMYPICK
   * (35). Treat the literal value as authoritative and don't derive a constant's number from its
   * name's sort position.
   */
  private static final int LAYOUT_ACTIVITYMYPICK = 35;

  private static final int LAYOUT_ACTIVITYNEWS = 36;

  private static final int LAYOUT_ACTIVITYONAIR = 37;

  private static final int LAYOUT_ACTIVITYOTHER = 38;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 39;

  private static final int LAYOUT_ACTIVITYPASTCONTENT = 40;

  private static final int LAYOUT_ACTIVITYPERMISSION = 41;

  private static final int LAYOUT_ACTIVITYPICKDETAILNEW = 42;

  private static final int LAYOUT_ACTIVITYPICKWRITING = 43;

  private static final int LAYOUT_ACTIVITYPOTENTIALANALYSIS = 44;

  private static final int LAYOUT_ACTIVITYPREVIEWDETAIL = 45;

  private static final int LAYOUT_ACTIVITYRECENTREPLY = 46;

  private static final int LAYOUT_ACTIVITYRECORDODDS = 47;

  private static final int LAYOUT_ACTIVITYSETTINGS = 48;

  private static final int LAYOUT_ACTIVITYSIMPLETUTORIAL = 49;

  private static final int LAYOUT_ACTIVITYSINGLEMATCHPICKSHARING = 50;

  private static final int LAYOUT_ACTIVITYTOTOCALCULATOR = 51;

  private static final int LAYOUT_ACTIVITYTOTOCALCULATORDETAIL = 52;

  private static final int LAYOUT_ACTIVITYTOTOCALCULATORSAVELIST = 53;

  private static final int LAYOUT_ACTIVITYTUTORIALMAINJP = 54;

  private static final int LAYOUT_ACTIVITYVIDEOCONTENT = 55;

  private static final int LAYOUT_ACTIVITYWCHANNEL = 56;

  private static final int LAYOUT_ACTIVITYWINNERODDSJP = 57;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 58;

  /**
   * From here the names no longer begin with ACTIVITY. The count runs on without a gap across the
   * change of prefix: the last ACTIVITY entry is 58 and this one is 59.
   */
  private static final int LAYOUT_AGREEMENTSNSFRAGMENT = 59;

  private static final int LAYOUT_BIGLISTROWSKELETON = 60;

  /**
   * The BOTTOMSHEET entries run from 61 to 75, fifteen consecutive values. Inserting one inside
   * this block would renumber everything after it, so appending at the end keeps existing values
   * stable.
   */
  private static final int LAYOUT_BOTTOMSHEETAIMYPICK = 61;

  private static final int LAYOUT_BOTTOMSHEETANALYSISFILTER = 62;

  private static final int LAYOUT_BOTTOMSHEETANALYSTRATING = 63;

  private static final int LAYOUT_BOTTOMSHEETANALYSTSORT = 64;

  private static final int LAYOUT_BOTTOMSHEETANALYSTSPORTS = 65;

  private static final int LAYOUT_BOTTOMSHEETBALLPAYMENT = 66;

  private static final int LAYOUT_BOTTOMSHEETBETTINGLINESORT = 67;

  private static final int LAYOUT_BOTTOMSHEETCHATMORE = 68;

  private static final int LAYOUT_BOTTOMSHEETCONTENTPAYMENT = 69;

  private static final int LAYOUT_BOTTOMSHEETPICKFILTER = 70;

  private static final int LAYOUT_BOTTOMSHEETPICKSORT = 71;

  private static final int LAYOUT_BOTTOMSHEETPROTOFILTER = 72;

  private static final int LAYOUT_BOTTOMSHEETREPORT = 73;

  private static final int LAYOUT_BOTTOMSHEETSEARCHCHATUSER = 74;

  private static final int LAYOUT_BOTTOMSHEETTEAMSEARCH = 75;

  private static final int LAYOUT_BUBBLEPOPUPUP = 76;

  private static final int LAYOUT_CALCULATEROW = 77;

  private static final int LAYOUT_COMMENTADMINROW = 78;

  private static final int LAYOUT_COMMENTLISTROW = 79;

  private static final int LAYOUT_CUSTOMDIALOGSWTICH = 80;

  private static final int LAYOUT_DEVELOPERACTIVITY = 81;

  private static final int LAYOUT_DIALOGBADGE = 82;

  private static final int LAYOUT_DIALOGBILLINGAGREEMENT = 83;

  private static final int LAYOUT_DIALOGCOMBINATION = 84;

  private static final int LAYOUT_DIALOGEMAILAUTH = 85;

  private static final int LAYOUT_DIALOGLOGIN = 86;

  private static final int LAYOUT_DIALOGMYEDITTEXT = 87;

  private static final int LAYOUT_DIALOGMYOPENSETTING = 88;

  private static final int LAYOUT_DIALOGSPORTS = 89;

  private static final int LAYOUT_DIALOGTUTORIALPROTO = 90;

  private static final int LAYOUT_DIALOGWEBPOPUP = 91;

  private static final int LAYOUT_EMPTYAIPCK = 92;

  private static final int LAYOUT_EMPTYLAYOUT = 93;

  private static final int LAYOUT_EMPTYVIEW = 94;

  private static final int LAYOUT_FILTERCOMMON = 95;

  private static final int LAYOUT_FINDPASSWORDFRAGMENT = 96;

  private static final int LAYOUT_FOOTERAIPICK = 97;

  private static final int LAYOUT_FOOTERWINNERODDSJP = 98;

  /**
   * The FRAGMENT-prefixed block runs from 99 to 187, which is 187 − 99 + 1 = 89 consecutive
   * values. Names ending in FRAGMENT, such as FREEBOARDFRAGMENT at 188, sit outside this block.
   */
  private static final int LAYOUT_FRAGMENTADFREEHISTORY = 99;

  private static final int LAYOUT_FRAGMENTADFREESUBSCRIBE = 100;

  private static final int LAYOUT_FRAGMENTAI = 101;

  private static final int LAYOUT_FRAGMENTALERTCENTER = 102;

  private static final int LAYOUT_FRAGMENTALLANALYSIS = 103;

  private static final int LAYOUT_FRAGMENTANALYSISCENTER = 104;

  private static final int LAYOUT_FRAGMENTANALYSTBETTINGLINECONTENT = 105;

  private static final int LAYOUT_FRAGMENTANALYSTMEMBER = 106;

  private static final int LAYOUT_FRAGMENTBADGE = 107;

  private static final int LAYOUT_FRAGMENTBETTINGLINECONTENT = 108;

  private static final int LAYOUT_FRAGMENTBETTINGLINEINGAMEDETAIL = 109;

  private static final int LAYOUT_FRAGMENTBIG = 110;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 111;

  private static final int LAYOUT_FRAGMENTCERTIFIED = 112;

  private static final int LAYOUT_FRAGMENTCERTIFIEDWEBVIEW = 113;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 114;

  private static final int LAYOUT_FRAGMENTCHATCENTER = 115;

  private static final int LAYOUT_FRAGMENTCHATTING = 116;

  private static final int LAYOUT_FRAGMENTCHECKPASSWORD = 117;

  private static final int LAYOUT_FRAGMENTCOMMENT = 118;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 119;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCOMMENT = 120;

  private static final int LAYOUT_FRAGMENTCOUNTACTUS = 121;

  private static final int LAYOUT_FRAGMENTDELETEDLEAGUELIST = 122;

  private static final int LAYOUT_FRAGMENTDIALOGBUYADFREE = 123;

  private static final int LAYOUT_FRAGMENTDISCUSSION = 124;

  private static final int LAYOUT_FRAGMENTFAQ = 125;

  private static final int LAYOUT_FRAGMENTFREEPICK = 126;

  private static final int LAYOUT_FRAGMENTFREERECHARGE = 127;

  private static final int LAYOUT_FRAGMENTFREERECHARGEHISTORY = 128;

  /**
   * FRAGMENTFREEPICKHOME (129) follows FRAGMENTFREERECHARGEHISTORY (128) instead of sitting with
   * FRAGMENTFREEPICK (126). This is another place where position does not follow spelling, so
   * inserting by alphabet here would shift neighbouring values.
   */
  private static final int LAYOUT_FRAGMENTFREEPICKHOME = 129;

  private static final int LAYOUT_FRAGMENTFRIEND = 130;

  private static final int LAYOUT_FRAGMENTFRIENDBLOCK = 131;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 132;

  private static final int LAYOUT_FRAGMENTFRIENDRECEIVE = 133;

  private static final int LAYOUT_FRAGMENTFRIENDSEND = 134;

  private static final int LAYOUT_FRAGMENTGAMECOMMENT = 135;

  private static final int LAYOUT_FRAGMENTGAMEMAIN = 136;

  private static final int LAYOUT_FRAGMENTGLOBALODDS = 137;

  private static final int LAYOUT_FRAGMENTINBOX = 138;

  private static final int LAYOUT_FRAGMENTINTROWITHDRAWAL = 139;

  private static final int LAYOUT_FRAGMENTJPAGREEMENTSNS = 140;

  private static final int LAYOUT_FRAGMENTJPGLOBAL = 141;

  private static final int LAYOUT_FRAGMENTLOUNGE = 142;

  private static final int LAYOUT_FRAGMENTLOUNGEHOME = 143;

  private static final int LAYOUT_FRAGMENTMATCHANALYSISCONTENT = 144;

  private static final int LAYOUT_FRAGMENTMATCHANALYSISINGAMEDETAIL = 145;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 146;

  private static final int LAYOUT_FRAGMENTMY = 147;

  private static final int LAYOUT_FRAGMENTMYEDIT = 148;

  private static final int LAYOUT_FRAGMENTMYPICKRANK = 149;

  private static final int LAYOUT_FRAGMENTMYPICKSHARE = 150;

  private static final int LAYOUT_FRAGMENTNEWS = 151;

  private static final int LAYOUT_FRAGMENTNEWSTAB = 152;

  private static final int LAYOUT_FRAGMENTOTHERUSER = 153;

  private static final int LAYOUT_FRAGMENTOTHERUSERHISTORY = 154;

  private static final int LAYOUT_FRAGMENTPICKCOMMNET = 155;

  private static final int LAYOUT_FRAGMENTPICKLISTNEW = 156;

  private static final int LAYOUT_FRAGMENTPICKSHARERANK = 157;

  private static final int LAYOUT_FRAGMENTPREVIEW = 158;

  private static final int LAYOUT_FRAGMENTPREVIEWHOME = 159;

  private static final int LAYOUT_FRAGMENTPREVIEWRECOMMENDBETTINGLINE = 160;

  private static final int LAYOUT_FRAGMENTPREVIEWRECOMMENDMATCH = 161;

  private static final int LAYOUT_FRAGMENTPREVIEWRECOMMENDTOTO = 162;

  private static final int LAYOUT_FRAGMENTPROTO = 163;

  private static final int LAYOUT_FRAGMENTPUSH = 164;

  private static final int LAYOUT_FRAGMENTRANKLIST = 165;

  private static final int LAYOUT_FRAGMENTREASONFORWITHDRAWAL = 166;

  private static final int LAYOUT_FRAGMENTRECENTREPLY = 167;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 168;

  private static final int LAYOUT_FRAGMENTSETTING = 169;

  private static final int LAYOUT_FRAGMENTSITEINFOCONTENT = 170;

  private static final int LAYOUT_FRAGMENTSITEINFOINGAMEDETAIL = 171;

  private static final int LAYOUT_FRAGMENTSPORTSLOTTERY = 172;

  private static final int LAYOUT_FRAGMENTSPORTSTOTO = 173;

  private static final int LAYOUT_FRAGMENTSTARTGUIDE = 174;

  private static final int LAYOUT_FRAGMENTTOTO = 175;

  private static final int LAYOUT_FRAGMENTTOTOCALCULATOR = 176;

  private static final int LAYOUT_FRAGMENTTOTOCALCULATORDETAIL = 177;

  private static final int LAYOUT_FRAGMENTTOTOCALCULATORSAVELIST = 178;

  private static final int LAYOUT_FRAGMENTTOTOCONTENT = 179;

  private static final int LAYOUT_FRAGMENTTOTOEXPECTEDCASES = 180;

  private static final int LAYOUT_FRAGMENTTOTOINGAMEDETAIL = 181;

  private static final int LAYOUT_FRAGMENTTOTOJP = 182;

  private static final int LAYOUT_FRAGMENTVIDEOCONTENT = 183;

  private static final int LAYOUT_FRAGMENTVIDEOCONTENTCOMMENT = 184;

  private static final int LAYOUT_FRAGMENTWINNER = 185;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 186;

  private static final int LAYOUT_FRAGMENTWITHDRAWALINFOMATION = 187;

  private static final int LAYOUT_FREEBOARDFRAGMENT = 188;

  private static final int LAYOUT_GAMEETCINFOLAYOUT = 189;

  private static final int LAYOUT_GAMEINFOLAYOUT = 190;

  private static final int LAYOUT_GAMESELECTORPOPUP = 191;

  private static final int LAYOUT_GLOBALODDSACTIVITY = 192;

  private static final int LAYOUT_HEADERGLOBALODDSJP = 193;

  private static final int LAYOUT_HEADERWINNERODDSJP = 194;

  /**
   * The HOLDER entries occupy 195 to 220, twenty-six values. The ITEM entries follow directly from
   * 221.
   */
  private static final int LAYOUT_HOLDERAIGAME = 195;

  private static final int LAYOUT_HOLDERAIGAMEFOOTER = 196;

  private static final int LAYOUT_HOLDERAIMYGAMEFOOTER = 197;

  private static final int LAYOUT_HOLDERAIMYPICK = 198;

  private static final int LAYOUT_HOLDERAINOTIFICATION = 199;

  private static final int LAYOUT_HOLDERAIPICKHEADER = 200;

  private static final int LAYOUT_HOLDERAIPICKTAB = 201;

  private static final int LAYOUT_HOLDERDIVIDENDSTATISTICS = 202;

  private static final int LAYOUT_HOLDEREMPTYMESSAGE = 203;

  private static final int LAYOUT_HOLDERFREEPICKHOMEAI = 204;

  private static final int LAYOUT_HOLDERFREEPICKHOMEEVIDEO = 205;

  private static final int LAYOUT_HOLDERFREEPICKHOMEPICKRANK = 206;

  private static final int LAYOUT_HOLDERFREEPICKHOMEPICKSHARE = 207;

  private static final int LAYOUT_HOLDERFREEPICKHOMETITLE = 208;

  private static final int LAYOUT_HOLDERGAMESELECTOR = 209;

  private static final int LAYOUT_HOLDERGLOBALODDSJP = 210;

  private static final int LAYOUT_HOLDERMYGAME = 211;

  private static final int LAYOUT_HOLDERMYPICKGAME = 212;

  private static final int LAYOUT_HOLDERMYPICKHEADER = 213;

  private static final int LAYOUT_HOLDERPICKHOMEECONTENTS = 214;

  private static final int LAYOUT_HOLDERPICKSHARING = 215;

  private static final int LAYOUT_HOLDERROUNDBANNER = 216;

  private static final int LAYOUT_HOLDERTABOOLA = 217;

  private static final int LAYOUT_HOLDERTABOOLAWIDGET = 218;

  private static final int LAYOUT_HOLDERTOTOJPRATE = 219;

  private static final int LAYOUT_HOLDERWINNERODDSJP = 220;

  /**
   * This starts the final ITEM block, 221 to 240, twenty values. Its last entry sets the highest
   * number used anywhere in the table.
   */
  private static final int LAYOUT_ITEMALLPREVIEWINNERROW = 221;

  private static final int LAYOUT_ITEMALLPREVIEWSITEINFO = 222;

  private static final int LAYOUT_ITEMALLPREVIEWTITLELOW = 223;

  private static final int LAYOUT_ITEMANALYSISTITLE = 224;

  private static final int LAYOUT_ITEMANALYSISPICK = 225;

  private static final int LAYOUT_ITEMANALYSTPROFILE = 226;

  private static final int LAYOUT_ITEMCENTERGRAVITY = 227;

  private static final int LAYOUT_ITEMEVENT = 228;

  private static final int LAYOUT_ITEMFOOTER = 229;

  private static final int LAYOUT_ITEMHEADER = 230;

  private static final int LAYOUT_ITEMHEADERTOTORECEIPT = 231;

  private static final int LAYOUT_ITEMHEADERTOTORECIEPTSUB = 232;

  private static final int LAYOUT_ITEMHIGHLIGHTPS = 233;

  private static final int LAYOUT_ITEMHOMEAI = 234;

  private static final int LAYOUT_ITEMHOMEPICKSHARE = 235;

  private static final int LAYOUT_ITEMLINEMAGIN = 236;

  private static final int LAYOUT_ITEMLOUNGEHOMENEWS = 237;

  private static final int LAYOUT_ITEMLOUNGEHOMENEWSLIST = 238;

  private static final int LAYOUT_ITEMLOUNGEHOMERANK = 239;

  /**
   * This is the highest value. Numbering starts at 1 and rises by exactly one per constant with no
   * gaps or repeats, so 240 is also the number of layout constants in the class. A new layout
   * appended at the end takes 241, which leaves the meaning of every existing number unchanged.
   */
  private static final int LAYOUT_ITEMLOUNGEHOMEVIDEO = 240;

}
