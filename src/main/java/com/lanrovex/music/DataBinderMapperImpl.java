/*
 * Turns the root view of an inflated data-binding layout into the ViewDataBinding object for that
 * layout. A layout resource id is first translated through the static layoutIds table into a local
 * number from 1 to 124. getDataBinder sends that number to one of three helper switches, and the
 * helper compares the root view's tag with the expected "layout/<name>_0" string before it
 * constructs the binding class. An unknown resource id yields null rather than an error, while a
 * missing or mismatched tag raises an exception. getLayoutId, convertBrIdToString and
 * collectDependencies answer the remaining DataBinderMapper queries, and the last of them names a
 * second mapper from com.drake.brv.
 */
package com.lanrovex.music;

import android.util.SparseIntArray;
import android.view.View;

import com.intlscapp.hjmusic.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityGuideBinding;
import unnamed.ActivityInterstitialAdBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityLyricBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivitySplashBinding;
import unnamed.AdcoreDialogAdShowHintBinding;
import unnamed.BannerAdContainerBinding;
import unnamed.BaseEditDialogBinding;
import unnamed.DialogEvaluateBinding;
import unnamed.DialogEvaluateChooseBinding;
import unnamed.DialogEvaluateFeedbackBinding;
import unnamed.DialogEvaluateStarBinding;
import unnamed.DialogMusicAlertBinding;
import unnamed.DialogMusicDeleteAccountBinding;
import unnamed.EmptyErrorBinding;
import unnamed.EmptyLyricBinding;
import unnamed.EmptyMessageBinding;
import unnamed.EmptySaveSongBinding;
import unnamed.EmptySearchSingerBinding;
import unnamed.EmptySongIntroBinding;
import unnamed.EmptyUserCreatePlaylistBinding;
import unnamed.FragmentCommentReportDialogBinding;
import unnamed.FragmentFeedbackBinding;
import unnamed.FragmentGuideBinding;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentMineBinding;
import unnamed.FragmentPlatePlaylistBinding;
import unnamed.FragmentPlayCommentDialogBinding;
import unnamed.FragmentPlayCountdownDialogBinding;
import unnamed.FragmentPlayDetailBinding;
import unnamed.FragmentPlayMenuDialogBinding;
import unnamed.FragmentPlaySongIntroBinding;
import unnamed.FragmentPlaylistAddDialogBinding;
import unnamed.FragmentPlaylistAddSongBinding;
import unnamed.FragmentPlaylistAllBinding;
import unnamed.FragmentPlaylistBinding;
import unnamed.FragmentPlaylistDescBinding;
import unnamed.FragmentPlaylistDetailBinding;
import unnamed.FragmentPlaylistDetailEditBinding;
import unnamed.FragmentPlaylistDetailPlate6Binding;
import unnamed.FragmentPlaylistMenuDialogBinding;
import unnamed.FragmentPlaylistUserSaveBinding;
import unnamed.FragmentPlaylistVideoBinding;
import unnamed.FragmentRecentlyPlaySongDetailBinding;
import unnamed.FragmentSearchBinding;
import unnamed.FragmentSettingBinding;
import unnamed.FragmentSingerBinding;
import unnamed.FragmentSingerDetailBinding;
import unnamed.FragmentSingerIntroBinding;
import unnamed.FragmentSingerSearchBinding;
import unnamed.FragmentUserCreatePlaylistDetailBinding;
import unnamed.FragmentUserLikeSingerBinding;
import unnamed.FragmentUserMessageBinding;
import unnamed.FragmentWebBinding;
import unnamed.FunctionMenuBinding;
import unnamed.HeadUserPlaylistBinding;
import unnamed.IncludeCommonTitleBinding;
import unnamed.ItemAddSongBinding;
import unnamed.ItemCommentBinding;
import unnamed.ItemCountdownBinding;
import unnamed.ItemHomePlate100Binding;
import unnamed.ItemHomePlate101Binding;
import unnamed.ItemHomePlate102Binding;
import unnamed.ItemHomePlate103Binding;
import unnamed.ItemPlayQueueBinding;
import unnamed.ItemPlaylistCreateBinding;
import unnamed.ItemPlaylistListBinding;
import unnamed.ItemReportBinding;
import unnamed.ItemSearchKeywordsBinding;
import unnamed.ItemSearchResultBinding;
import unnamed.ItemSingerFilterBinding;
import unnamed.ItemSingerHeadSubscribeBinding;
import unnamed.ItemSingerListBinding;
import unnamed.ItemSingerLocalFilterBinding;
import unnamed.ItemUserPlaylistAddBinding;
import unnamed.LayoutBannerBinding;
import unnamed.LayoutHomeBottomNavigationBinding;
import unnamed.LayoutHomePlateTitleBinding;
import unnamed.LayoutLyricPlayControlBinding;
import unnamed.LayoutMineUserInfoBinding;
import unnamed.LayoutMusicFunctionBinding;
import unnamed.LayoutNames;
import unnamed.LayoutPlayBottomBarBinding;
import unnamed.LayoutPlayDetailBinding;
import unnamed.LayoutPlayDetailControllerBinding;
import unnamed.LayoutPlayDetailInfoBinding;
import unnamed.LayoutPlayDetailTitleBinding;
import unnamed.LayoutPlayQueuePlayingLayerBinding;
import unnamed.LayoutPlaylistDetailAddSongBinding;
import unnamed.LayoutPlaylistDetailPlayBinding;
import unnamed.LayoutSearchHistoryBinding;
import unnamed.LayoutSearchHotBinding;
import unnamed.LayoutSearchHotSingerBinding;
import unnamed.LayoutSearchInfoBinding;
import unnamed.LayoutSearchResultBinding;
import unnamed.LayoutSingerDetailSubscribeBinding;
import unnamed.LayoutSingerTitleBinding;
import unnamed.LayoutTitleCommonBinding;
import unnamed.LayoutUserPlaylistDetailTitleBinding;
import unnamed.PlaylistCollectBinding;
import unnamed.PlaylistDetailBinding;
import unnamed.FragmentUserSaveSongDetailBinding;
import unnamed.PlaylistItemBinding;
import unnamed.RecyclerViewBinding;
import unnamed.SharedLayoutBinding;
import unnamed.SharedPlateChildItemBinding;
import unnamed.SharedSingerItemBinding;
import unnamed.SongHeadBinding;
import unnamed.SongInfoItemBinding;

/**
 * Holds no instance state: every method reads only the static layoutIds table or
 * LayoutNames.LAYOUT_NAMES, so all instances behave the same. The constants below are the only
 * values layoutIds stores and the only case labels the switches use. Adding a layout therefore
 * takes four edits kept in step: a constant, a table entry in the static block, a routing case in
 * getDataBinder, and a construction case in the helper whose range covers the new number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1 to 124. None is 0, which matters because SparseIntArray.get
   * returns 0 for a key that was never put, and getDataBinder treats any value not above 0 as an
   * unknown layout. The values must also stay distinct, since two equal constants used as case
   * labels in one switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 1;
  private static final int LAYOUT_ACTIVITYINTERSTITIALAD = 2;
  private static final int LAYOUT_ACTIVITYLOGIN = 3;
  private static final int LAYOUT_ACTIVITYLYRIC = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYSPLASH = 6;
  private static final int LAYOUT_ADCOREDIALOGADSHOWHINT = 7;
  private static final int LAYOUT_BANNERADCONTAINER = 8;
  private static final int LAYOUT_BASEEDITDIALOG = 9;
  private static final int LAYOUT_DIALOGEVALUATE = 10;
  private static final int LAYOUT_DIALOGEVALUATECHOOSE = 11;
  private static final int LAYOUT_DIALOGEVALUATEFEEDBACK = 12;
  private static final int LAYOUT_DIALOGEVALUATESTAR = 13;
  /**
   * Id 14 is one of eight ids whose case builds SharedLayoutBinding rather than a class named
   * after the layout; the other seven are 17, 19, 24, 26, 29, 85 and 124, and each of the eight
   * passes its own number from 0 to 7.
   */
  private static final int LAYOUT_DIALOGLOADING = 14;
  private static final int LAYOUT_DIALOGMUSICALERT = 15;
  private static final int LAYOUT_DIALOGMUSICDELETEACCOUNT = 16;
  private static final int LAYOUT_EMPTYCOMMENT = 17;
  private static final int LAYOUT_EMPTYERROR = 18;
  private static final int LAYOUT_EMPTYLOADING = 19;
  private static final int LAYOUT_EMPTYLYRIC = 20;
  private static final int LAYOUT_EMPTYMESSAGE = 21;
  private static final int LAYOUT_EMPTYSAVESONG = 22;
  private static final int LAYOUT_EMPTYSEARCHSINGER = 23;
  private static final int LAYOUT_EMPTYSEARCHSONG = 24;
  private static final int LAYOUT_EMPTYSONGINTRO = 25;
  private static final int LAYOUT_EMPTYSUBCRIBESINGER = 26;
  private static final int LAYOUT_EMPTYUSERCREATEPLAYLIST = 27;
  private static final int LAYOUT_FRAGMENTCOMMENTREPORTDIALOG = 28;
  private static final int LAYOUT_FRAGMENTEMPTY = 29;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 30;
  private static final int LAYOUT_FRAGMENTGUIDE = 31;
  private static final int LAYOUT_FRAGMENTHOME = 32;
  private static final int LAYOUT_FRAGMENTMINE = 33;
  private static final int LAYOUT_FRAGMENTPLATEPLAYLIST = 34;
  private static final int LAYOUT_FRAGMENTPLAYCOMMENTDIALOG = 35;
  private static final int LAYOUT_FRAGMENTPLAYCOUNTDOWNDIALOG = 36;
  private static final int LAYOUT_FRAGMENTPLAYDETAIL = 37;
  private static final int LAYOUT_FRAGMENTPLAYMENUDIALOG = 38;
  private static final int LAYOUT_FRAGMENTPLAYSONGINTRO = 39;
  private static final int LAYOUT_FRAGMENTPLAYLIST = 40;
  private static final int LAYOUT_FRAGMENTPLAYLISTADDDIALOG = 41;
  private static final int LAYOUT_FRAGMENTPLAYLISTADDSONG = 42;
  private static final int LAYOUT_FRAGMENTPLAYLISTALL = 43;
  private static final int LAYOUT_FRAGMENTPLAYLISTDESC = 44;
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAIL = 45;
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILEDIT = 46;
  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6 = 47;
  private static final int LAYOUT_FRAGMENTPLAYLISTMENUDIALOG = 48;
  /**
   * Id 49 is the only fragment layout in the table bound as RecyclerViewBinding, a class whose
   * name does not follow the layout name.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTUSERCREATE = 49;
  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0; the routing switch sends 1
   * through 50 there.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTUSERSAVE = 50;
  /**
   * Id 51 opens the second range, 51 through 86, which getDataBinder routes to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTVIDEO = 51;
  private static final int LAYOUT_FRAGMENTRECENTLYPLAYSONGDETAIL = 52;
  private static final int LAYOUT_FRAGMENTSEARCH = 53;
  private static final int LAYOUT_FRAGMENTSETTING = 54;
  private static final int LAYOUT_FRAGMENTSINGER = 55;
  private static final int LAYOUT_FRAGMENTSINGERDETAIL = 56;
  private static final int LAYOUT_FRAGMENTSINGERINTRO = 57;
  private static final int LAYOUT_FRAGMENTSINGERSEARCH = 58;
  private static final int LAYOUT_FRAGMENTUSERCREATEPLAYLISTDETAIL = 59;
  private static final int LAYOUT_FRAGMENTUSERLIKESINGER = 60;
  private static final int LAYOUT_FRAGMENTUSERMESSAGE = 61;
  private static final int LAYOUT_FRAGMENTUSERSAVESONGDETAIL = 62;
  private static final int LAYOUT_FRAGMENTWEB = 63;
  private static final int LAYOUT_HEADPLAYLISTSONGSIZE = 64;
  private static final int LAYOUT_HEADUSERPLAYLIST = 65;
  private static final int LAYOUT_INCLUDECOMMONTITLE = 66;
  private static final int LAYOUT_ITEMADDSONG = 67;
  private static final int LAYOUT_ITEMCOMMENT = 68;
  private static final int LAYOUT_ITEMCOUNTDOWN = 69;
  private static final int LAYOUT_ITEMHOMEPLATE100 = 70;
  private static final int LAYOUT_ITEMHOMEPLATE101 = 71;
  private static final int LAYOUT_ITEMHOMEPLATE102 = 72;
  private static final int LAYOUT_ITEMHOMEPLATE103 = 73;
  private static final int LAYOUT_ITEMHOTSINGER = 74;
  private static final int LAYOUT_ITEMPLATE100CHILD = 75;
  private static final int LAYOUT_ITEMPLATE101CHILD = 76;
  private static final int LAYOUT_ITEMPLATE102CHILD = 77;
  private static final int LAYOUT_ITEMPLATE103CHILD = 78;
  private static final int LAYOUT_ITEMPLATEPLAYLIST = 79;
  private static final int LAYOUT_ITEMPLAYQUEUE = 80;
  private static final int LAYOUT_ITEMPLAYLIST = 81;
  private static final int LAYOUT_ITEMPLAYLISTCREATE = 82;
  private static final int LAYOUT_ITEMPLAYLISTLIST = 83;
  private static final int LAYOUT_ITEMPLAYLISTSAVEADD = 84;
  private static final int LAYOUT_ITEMPLAYLISTUSERTITLE = 85;
  private static final int LAYOUT_ITEMPLAYLISTVIDEO = 86;
  /**
   * Id 87 opens the third range, 87 through 124, routed to internalGetViewDataBinding2, and 86
   * just above is the last id of the second helper.
   */
  private static final int LAYOUT_ITEMREPORT = 87;
  private static final int LAYOUT_ITEMSEARCHHISTORY = 88;
  private static final int LAYOUT_ITEMSEARCHKEYWORDS = 89;
  private static final int LAYOUT_ITEMSEARCHRESULT = 90;
  private static final int LAYOUT_ITEMSINGERFILTER = 91;
  private static final int LAYOUT_ITEMSINGERHEADSUBSCRIBE = 92;
  private static final int LAYOUT_ITEMSINGERLIST = 93;
  private static final int LAYOUT_ITEMSINGERLOCALFILTER = 94;
  private static final int LAYOUT_ITEMSONG = 95;
  private static final int LAYOUT_ITEMUSERPLAYLISTADD = 96;
  private static final int LAYOUT_ITEMUSERSONGLIST = 97;
  private static final int LAYOUT_LAYOUTBANNER = 98;
  private static final int LAYOUT_LAYOUTHOMEBOTTOMNAVIGATION = 99;
  private static final int LAYOUT_LAYOUTHOMEPLATETITLE = 100;
  private static final int LAYOUT_LAYOUTLYRICPLAYCONTROL = 101;
  private static final int LAYOUT_LAYOUTMINEFUNCTION = 102;
  private static final int LAYOUT_LAYOUTMINEUSERINFO = 103;
  private static final int LAYOUT_LAYOUTMUSICFUNCTION = 104;
  private static final int LAYOUT_LAYOUTPLAYBOTTOMBAR = 105;
  private static final int LAYOUT_LAYOUTPLAYDETAIL = 106;
  private static final int LAYOUT_LAYOUTPLAYDETAILCONTROLLER = 107;
  private static final int LAYOUT_LAYOUTPLAYDETAILINFO = 108;
  private static final int LAYOUT_LAYOUTPLAYDETAILTITLE = 109;
  private static final int LAYOUT_LAYOUTPLAYQUEUEPLAYINGLAYER = 110;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILADDSONG = 111;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILPLAY = 112;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILSAVE = 113;
  private static final int LAYOUT_LAYOUTPLAYLISTDETAILTITLE = 114;
  private static final int LAYOUT_LAYOUTSEARCHHISTORY = 115;
  private static final int LAYOUT_LAYOUTSEARCHHOT = 116;
  private static final int LAYOUT_LAYOUTSEARCHHOTSINGER = 117;
  private static final int LAYOUT_LAYOUTSEARCHINFO = 118;
  private static final int LAYOUT_LAYOUTSEARCHRESULT = 119;
  private static final int LAYOUT_LAYOUTSINGERDETAILSUBSCRIBE = 120;
  private static final int LAYOUT_LAYOUTSINGERTITLE = 121;
  private static final int LAYOUT_LAYOUTTITLECOMMON = 122;
  private static final int LAYOUT_LAYOUTUSERPLAYLISTDETAILTITLE = 123;
  /**
   * Highest local id. Its value, 124, equals the number of constants, the number of table entries
   * and the initial capacity given to layoutIds, and it closes the range routed to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWYTBFLOTINGREMOVE = 124;

  // Maps layout resource ids to the local layout ids used by the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(124);

  static {
    // Each put keys the table by the R.layout resource id and stores the matching local constant.
    // The block runs once, during class initialization, so the table is complete before any
    // getDataBinder call can read it. A resource id put twice would overwrite the earlier pair and
    // leave that local id unreachable, so each layout appears exactly once.
    layoutIds.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIds.put(R.layout.activity_interstitial_ad, LAYOUT_ACTIVITYINTERSTITIALAD);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_lyric, LAYOUT_ACTIVITYLYRIC);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.adcore_dialog_ad_show_hint, LAYOUT_ADCOREDIALOGADSHOWHINT);
    layoutIds.put(R.layout.banner_ad_container, LAYOUT_BANNERADCONTAINER);
    layoutIds.put(R.layout.base_edit_dialog, LAYOUT_BASEEDITDIALOG);
    layoutIds.put(R.layout.dialog_evaluate, LAYOUT_DIALOGEVALUATE);
    layoutIds.put(R.layout.dialog_evaluate_choose, LAYOUT_DIALOGEVALUATECHOOSE);
    layoutIds.put(R.layout.dialog_evaluate_feedback, LAYOUT_DIALOGEVALUATEFEEDBACK);
    layoutIds.put(R.layout.dialog_evaluate_star, LAYOUT_DIALOGEVALUATESTAR);
    // dialog_loading is stored with 14, and its case later builds SharedLayoutBinding with number
    // 0 rather than a class named after the layout.
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_music_alert, LAYOUT_DIALOGMUSICALERT);
    layoutIds.put(R.layout.dialog_music_delete_account, LAYOUT_DIALOGMUSICDELETEACCOUNT);
    layoutIds.put(R.layout.empty_comment, LAYOUT_EMPTYCOMMENT);
    layoutIds.put(R.layout.empty_error, LAYOUT_EMPTYERROR);
    layoutIds.put(R.layout.empty_loading, LAYOUT_EMPTYLOADING);
    layoutIds.put(R.layout.empty_lyric, LAYOUT_EMPTYLYRIC);
    layoutIds.put(R.layout.empty_message, LAYOUT_EMPTYMESSAGE);
    layoutIds.put(R.layout.empty_save_song, LAYOUT_EMPTYSAVESONG);
    layoutIds.put(R.layout.empty_search_singer, LAYOUT_EMPTYSEARCHSINGER);
    layoutIds.put(R.layout.empty_search_song, LAYOUT_EMPTYSEARCHSONG);
    layoutIds.put(R.layout.empty_song_intro, LAYOUT_EMPTYSONGINTRO);
    layoutIds.put(R.layout.empty_subcribe_singer, LAYOUT_EMPTYSUBCRIBESINGER);
    layoutIds.put(R.layout.empty_user_create_playlist, LAYOUT_EMPTYUSERCREATEPLAYLIST);
    layoutIds.put(R.layout.fragment_comment_report_dialog, LAYOUT_FRAGMENTCOMMENTREPORTDIALOG);
    layoutIds.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_plate_playlist, LAYOUT_FRAGMENTPLATEPLAYLIST);
    layoutIds.put(R.layout.fragment_play_comment_dialog, LAYOUT_FRAGMENTPLAYCOMMENTDIALOG);
    layoutIds.put(R.layout.fragment_play_countdown_dialog, LAYOUT_FRAGMENTPLAYCOUNTDOWNDIALOG);
    layoutIds.put(R.layout.fragment_play_detail, LAYOUT_FRAGMENTPLAYDETAIL);
    layoutIds.put(R.layout.fragment_play_menu_dialog, LAYOUT_FRAGMENTPLAYMENUDIALOG);
    layoutIds.put(R.layout.fragment_play_song_intro, LAYOUT_FRAGMENTPLAYSONGINTRO);
    layoutIds.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    layoutIds.put(R.layout.fragment_playlist_add_dialog, LAYOUT_FRAGMENTPLAYLISTADDDIALOG);
    layoutIds.put(R.layout.fragment_playlist_add_song, LAYOUT_FRAGMENTPLAYLISTADDSONG);
    layoutIds.put(R.layout.fragment_playlist_all, LAYOUT_FRAGMENTPLAYLISTALL);
    layoutIds.put(R.layout.fragment_playlist_desc, LAYOUT_FRAGMENTPLAYLISTDESC);
    layoutIds.put(R.layout.fragment_playlist_detail, LAYOUT_FRAGMENTPLAYLISTDETAIL);
    layoutIds.put(R.layout.fragment_playlist_detail_edit, LAYOUT_FRAGMENTPLAYLISTDETAILEDIT);
    // The resource name keeps the underscore before 6 while the constant
    // LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6 drops it; routing depends only on the stored value 47,
    // and the tag check uses the resource spelling "layout/fragment_playlist_detail_plate_6_0".
    layoutIds.put(R.layout.fragment_playlist_detail_plate_6, LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6);
    layoutIds.put(R.layout.fragment_playlist_menu_dialog, LAYOUT_FRAGMENTPLAYLISTMENUDIALOG);
    // fragment_playlist_user_create maps to 49, whose case builds RecyclerViewBinding; the
    // neighbouring fragment_playlist_user_save, 50, has a class named after it.
    layoutIds.put(R.layout.fragment_playlist_user_create, LAYOUT_FRAGMENTPLAYLISTUSERCREATE);
    layoutIds.put(R.layout.fragment_playlist_user_save, LAYOUT_FRAGMENTPLAYLISTUSERSAVE);
    layoutIds.put(R.layout.fragment_playlist_video, LAYOUT_FRAGMENTPLAYLISTVIDEO);
    layoutIds.put(R.layout.fragment_recently_play_song_detail, LAYOUT_FRAGMENTRECENTLYPLAYSONGDETAIL);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_singer, LAYOUT_FRAGMENTSINGER);
    layoutIds.put(R.layout.fragment_singer_detail, LAYOUT_FRAGMENTSINGERDETAIL);
    layoutIds.put(R.layout.fragment_singer_intro, LAYOUT_FRAGMENTSINGERINTRO);
    layoutIds.put(R.layout.fragment_singer_search, LAYOUT_FRAGMENTSINGERSEARCH);
    layoutIds.put(R.layout.fragment_user_create_playlist_detail, LAYOUT_FRAGMENTUSERCREATEPLAYLISTDETAIL);
    layoutIds.put(R.layout.fragment_user_like_singer, LAYOUT_FRAGMENTUSERLIKESINGER);
    layoutIds.put(R.layout.fragment_user_message, LAYOUT_FRAGMENTUSERMESSAGE);
    layoutIds.put(R.layout.fragment_user_save_song_detail, LAYOUT_FRAGMENTUSERSAVESONGDETAIL);
    layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // head_playlist_song_size maps to 64, whose case builds SongHeadBinding with number 0; the
    // same class is built with number 1 for item_search_history.
    layoutIds.put(R.layout.head_playlist_song_size, LAYOUT_HEADPLAYLISTSONGSIZE);
    layoutIds.put(R.layout.head_user_playlist, LAYOUT_HEADUSERPLAYLIST);
    layoutIds.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    layoutIds.put(R.layout.item_add_song, LAYOUT_ITEMADDSONG);
    layoutIds.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    layoutIds.put(R.layout.item_countdown, LAYOUT_ITEMCOUNTDOWN);
    layoutIds.put(R.layout.item_home_plate_100, LAYOUT_ITEMHOMEPLATE100);
    layoutIds.put(R.layout.item_home_plate_101, LAYOUT_ITEMHOMEPLATE101);
    layoutIds.put(R.layout.item_home_plate_102, LAYOUT_ITEMHOMEPLATE102);
    layoutIds.put(R.layout.item_home_plate_103, LAYOUT_ITEMHOMEPLATE103);
    layoutIds.put(R.layout.item_hot_singer, LAYOUT_ITEMHOTSINGER);
    layoutIds.put(R.layout.item_plate_100_child, LAYOUT_ITEMPLATE100CHILD);
    layoutIds.put(R.layout.item_plate_101_child, LAYOUT_ITEMPLATE101CHILD);
    layoutIds.put(R.layout.item_plate_102_child, LAYOUT_ITEMPLATE102CHILD);
    layoutIds.put(R.layout.item_plate_103_child, LAYOUT_ITEMPLATE103CHILD);
    layoutIds.put(R.layout.item_plate_playlist, LAYOUT_ITEMPLATEPLAYLIST);
    layoutIds.put(R.layout.item_play_queue, LAYOUT_ITEMPLAYQUEUE);
    layoutIds.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    layoutIds.put(R.layout.item_playlist_create, LAYOUT_ITEMPLAYLISTCREATE);
    layoutIds.put(R.layout.item_playlist_list, LAYOUT_ITEMPLAYLISTLIST);
    layoutIds.put(R.layout.item_playlist_save_add, LAYOUT_ITEMPLAYLISTSAVEADD);
    layoutIds.put(R.layout.item_playlist_user_title, LAYOUT_ITEMPLAYLISTUSERTITLE);
    layoutIds.put(R.layout.item_playlist_video, LAYOUT_ITEMPLAYLISTVIDEO);
    layoutIds.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    layoutIds.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    layoutIds.put(R.layout.item_search_keywords, LAYOUT_ITEMSEARCHKEYWORDS);
    layoutIds.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    layoutIds.put(R.layout.item_singer_filter, LAYOUT_ITEMSINGERFILTER);
    layoutIds.put(R.layout.item_singer_head_subscribe, LAYOUT_ITEMSINGERHEADSUBSCRIBE);
    layoutIds.put(R.layout.item_singer_list, LAYOUT_ITEMSINGERLIST);
    layoutIds.put(R.layout.item_singer_local_filter, LAYOUT_ITEMSINGERLOCALFILTER);
    layoutIds.put(R.layout.item_song, LAYOUT_ITEMSONG);
    layoutIds.put(R.layout.item_user_playlist_add, LAYOUT_ITEMUSERPLAYLISTADD);
    layoutIds.put(R.layout.item_user_song_list, LAYOUT_ITEMUSERSONGLIST);
    layoutIds.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    layoutIds.put(R.layout.layout_home_bottom_navigation, LAYOUT_LAYOUTHOMEBOTTOMNAVIGATION);
    layoutIds.put(R.layout.layout_home_plate_title, LAYOUT_LAYOUTHOMEPLATETITLE);
    layoutIds.put(R.layout.layout_lyric_play_control, LAYOUT_LAYOUTLYRICPLAYCONTROL);
    // layout_mine_function maps to 102, whose case builds FunctionMenuBinding; that class name
    // does not follow the layout name, while layout_mine_user_info next to it has
    // LayoutMineUserInfoBinding.
    layoutIds.put(R.layout.layout_mine_function, LAYOUT_LAYOUTMINEFUNCTION);
    layoutIds.put(R.layout.layout_mine_user_info, LAYOUT_LAYOUTMINEUSERINFO);
    layoutIds.put(R.layout.layout_music_function, LAYOUT_LAYOUTMUSICFUNCTION);
    layoutIds.put(R.layout.layout_play_bottom_bar, LAYOUT_LAYOUTPLAYBOTTOMBAR);
    layoutIds.put(R.layout.layout_play_detail, LAYOUT_LAYOUTPLAYDETAIL);
    layoutIds.put(R.layout.layout_play_detail_controller, LAYOUT_LAYOUTPLAYDETAILCONTROLLER);
    layoutIds.put(R.layout.layout_play_detail_info, LAYOUT_LAYOUTPLAYDETAILINFO);
    layoutIds.put(R.layout.layout_play_detail_title, LAYOUT_LAYOUTPLAYDETAILTITLE);
    layoutIds.put(R.layout.layout_play_queue_playing_layer, LAYOUT_LAYOUTPLAYQUEUEPLAYINGLAYER);
    layoutIds.put(R.layout.layout_playlist_detail_add_song, LAYOUT_LAYOUTPLAYLISTDETAILADDSONG);
    layoutIds.put(R.layout.layout_playlist_detail_play, LAYOUT_LAYOUTPLAYLISTDETAILPLAY);
    // layout_playlist_detail_save and layout_playlist_detail_title, 113 and 114, are bound as
    // PlaylistCollectBinding and PlaylistDetailBinding, two single-use classes not named after
    // their layouts.
    layoutIds.put(R.layout.layout_playlist_detail_save, LAYOUT_LAYOUTPLAYLISTDETAILSAVE);
    layoutIds.put(R.layout.layout_playlist_detail_title, LAYOUT_LAYOUTPLAYLISTDETAILTITLE);
    layoutIds.put(R.layout.layout_search_history, LAYOUT_LAYOUTSEARCHHISTORY);
    layoutIds.put(R.layout.layout_search_hot, LAYOUT_LAYOUTSEARCHHOT);
    layoutIds.put(R.layout.layout_search_hot_singer, LAYOUT_LAYOUTSEARCHHOTSINGER);
    layoutIds.put(R.layout.layout_search_info, LAYOUT_LAYOUTSEARCHINFO);
    layoutIds.put(R.layout.layout_search_result, LAYOUT_LAYOUTSEARCHRESULT);
    layoutIds.put(R.layout.layout_singer_detail_subscribe, LAYOUT_LAYOUTSINGERDETAILSUBSCRIBE);
    layoutIds.put(R.layout.layout_singer_title, LAYOUT_LAYOUTSINGERTITLE);
    layoutIds.put(R.layout.layout_title_common, LAYOUT_LAYOUTTITLECOMMON);
    layoutIds.put(R.layout.layout_user_playlist_detail_title, LAYOUT_LAYOUTUSERPLAYLISTDETAILTITLE);
    // Final entry. The table now holds 124 pairs, the same number passed as the initial capacity,
    // so every constant from 1 to 124 has exactly one resource id pointing at it.
    layoutIds.put(R.layout.view_ytb_floting_remove, LAYOUT_VIEWYTBFLOTINGREMOVE);
  }

  /**
   * Builds bindings for local ids 1 through 50, the first of three helpers that together cover
   * every constant. Each case accepts only the exact tag "layout/<name>_0" for its layout and
   * otherwise throws IllegalArgumentException naming the layout and echoing the tag received. The
   * literal is the receiver of equals, so a tag that is not a String, or differs in any character,
   * fails the same way. Unlike the other two helpers this one is public, so a direct caller can
   * pass an id outside 1 to 50 and then reaches the null at the end.
   */
  public static ViewDataBinding internalGetViewDataBinding0(Object tag, int id, View view) {
    switch(id) {
      case LAYOUT_ACTIVITYGUIDE: {
        // Exact string equality decides the outcome. For example, a root tagged
        // "layout/activity_guide_0" yields an ActivityGuideBinding, while a tag with another
        // suffix or another directory prefix falls through to the throw below.
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(view);
        }
        // A tag mismatch is a hard error here rather than a null result. The message concatenates
        // the tag, so a non-String tag is shown through its toString, and the same two-step
        // pattern of check, then throw, repeats in every case of all three helpers.
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERSTITIALAD: {
        if ("layout/activity_interstitial_ad_0".equals(tag)) {
          return new ActivityInterstitialAdBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_interstitial_ad is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLYRIC: {
        if ("layout/activity_lyric_0".equals(tag)) {
          return new ActivityLyricBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_lyric is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ADCOREDIALOGADSHOWHINT: {
        if ("layout/adcore_dialog_ad_show_hint_0".equals(tag)) {
          return new AdcoreDialogAdShowHintBinding(view);
        }
        throw new IllegalArgumentException("The tag for adcore_dialog_ad_show_hint is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERADCONTAINER: {
        if ("layout/banner_ad_container_0".equals(tag)) {
          return new BannerAdContainerBinding(view);
        }
        throw new IllegalArgumentException("The tag for banner_ad_container is invalid. Received: " + tag);
      }
      case LAYOUT_BASEEDITDIALOG: {
        if ("layout/base_edit_dialog_0".equals(tag)) {
          return new BaseEditDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for base_edit_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVALUATE: {
        if ("layout/dialog_evaluate_0".equals(tag)) {
          return new DialogEvaluateBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVALUATECHOOSE: {
        if ("layout/dialog_evaluate_choose_0".equals(tag)) {
          return new DialogEvaluateChooseBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate_choose is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVALUATEFEEDBACK: {
        if ("layout/dialog_evaluate_feedback_0".equals(tag)) {
          return new DialogEvaluateFeedbackBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVALUATESTAR: {
        if ("layout/dialog_evaluate_star_0".equals(tag)) {
          return new DialogEvaluateStarBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate_star is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          // SharedLayoutBinding is built at eight sites, one per layout, each passing its own
          // number: dialog_loading 0, empty_comment 1, empty_loading 2, empty_search_song 3,
          // empty_subcribe_singer 4, fragment_empty 5, item_playlist_user_title 6 and
          // view_ytb_floting_remove 7. This site passes 0.
          return new SharedLayoutBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMUSICALERT: {
        if ("layout/dialog_music_alert_0".equals(tag)) {
          return new DialogMusicAlertBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_alert is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMUSICDELETEACCOUNT: {
        if ("layout/dialog_music_delete_account_0".equals(tag)) {
          return new DialogMusicDeleteAccountBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_delete_account is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYCOMMENT: {
        if ("layout/empty_comment_0".equals(tag)) {
          // Second SharedLayoutBinding site, number 1. Trace: R.layout.empty_comment → layoutIds →
          // 17 → getDataBinder routes 17 to this helper → tag "layout/empty_comment_0" matches →
          // SharedLayoutBinding(view, 1).
          return new SharedLayoutBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for empty_comment is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYERROR: {
        if ("layout/empty_error_0".equals(tag)) {
          return new EmptyErrorBinding(view);
        }
        throw new IllegalArgumentException("The tag for empty_error is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYLOADING: {
        if ("layout/empty_loading_0".equals(tag)) {
          // Third SharedLayoutBinding site, number 2, for empty_loading at id 19; empty_error at
          // 18 and empty_lyric at 20 on either side each have a class of their own.
          return new SharedLayoutBinding(view, 2);
        }
        throw new IllegalArgumentException("The tag for empty_loading is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYLYRIC: {
        if ("layout/empty_lyric_0".equals(tag)) {
          return new EmptyLyricBinding(view);
        }
        throw new IllegalArgumentException("The tag for empty_lyric is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYMESSAGE: {
        if ("layout/empty_message_0".equals(tag)) {
          return new EmptyMessageBinding(view);
        }
        throw new IllegalArgumentException("The tag for empty_message is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYSAVESONG: {
        if ("layout/empty_save_song_0".equals(tag)) {
          return new EmptySaveSongBinding(view);
        }
        throw new IllegalArgumentException("The tag for empty_save_song is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYSEARCHSINGER: {
        if ("layout/empty_search_singer_0".equals(tag)) {
          return new EmptySearchSingerBinding(view);
        }
        throw new IllegalArgumentException("The tag for empty_search_singer is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYSEARCHSONG: {
        if ("layout/empty_search_song_0".equals(tag)) {
          // Fourth SharedLayoutBinding site, number 3, for empty_search_song; the similarly named
          // empty_search_singer two cases up uses EmptySearchSingerBinding, so the two empty
          // search layouts do not share a class.
          return new SharedLayoutBinding(view, 3);
        }
        throw new IllegalArgumentException("The tag for empty_search_song is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYSONGINTRO: {
        if ("layout/empty_song_intro_0".equals(tag)) {
          return new EmptySongIntroBinding(view);
        }
        throw new IllegalArgumentException("The tag for empty_song_intro is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYSUBCRIBESINGER: {
        if ("layout/empty_subcribe_singer_0".equals(tag)) {
          // Fifth SharedLayoutBinding site, number 4. The layout name is spelled
          // empty_subcribe_singer in both the tag literal and the R.layout field, and both must
          // keep that same spelling for the table lookup and the equality check to succeed.
          return new SharedLayoutBinding(view, 4);
        }
        throw new IllegalArgumentException("The tag for empty_subcribe_singer is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYUSERCREATEPLAYLIST: {
        if ("layout/empty_user_create_playlist_0".equals(tag)) {
          return new EmptyUserCreatePlaylistBinding(view);
        }
        throw new IllegalArgumentException("The tag for empty_user_create_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMENTREPORTDIALOG: {
        if ("layout/fragment_comment_report_dialog_0".equals(tag)) {
          return new FragmentCommentReportDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_report_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          // Sixth SharedLayoutBinding site, number 5. fragment_empty is one of two fragment_
          // layouts in this helper whose binding class is not named after the layout; the other is
          // fragment_playlist_user_create.
          return new SharedLayoutBinding(view, 5);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLATEPLAYLIST: {
        if ("layout/fragment_plate_playlist_0".equals(tag)) {
          return new FragmentPlatePlaylistBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_plate_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYCOMMENTDIALOG: {
        if ("layout/fragment_play_comment_dialog_0".equals(tag)) {
          return new FragmentPlayCommentDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_comment_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYCOUNTDOWNDIALOG: {
        if ("layout/fragment_play_countdown_dialog_0".equals(tag)) {
          return new FragmentPlayCountdownDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_countdown_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYDETAIL: {
        if ("layout/fragment_play_detail_0".equals(tag)) {
          return new FragmentPlayDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYMENUDIALOG: {
        if ("layout/fragment_play_menu_dialog_0".equals(tag)) {
          return new FragmentPlayMenuDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_menu_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYSONGINTRO: {
        if ("layout/fragment_play_song_intro_0".equals(tag)) {
          return new FragmentPlaySongIntroBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_song_intro is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLIST: {
        if ("layout/fragment_playlist_0".equals(tag)) {
          return new FragmentPlaylistBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTADDDIALOG: {
        if ("layout/fragment_playlist_add_dialog_0".equals(tag)) {
          return new FragmentPlaylistAddDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_add_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTADDSONG: {
        if ("layout/fragment_playlist_add_song_0".equals(tag)) {
          return new FragmentPlaylistAddSongBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_add_song is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTALL: {
        if ("layout/fragment_playlist_all_0".equals(tag)) {
          return new FragmentPlaylistAllBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_all is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTDESC: {
        if ("layout/fragment_playlist_desc_0".equals(tag)) {
          return new FragmentPlaylistDescBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_desc is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTDETAIL: {
        if ("layout/fragment_playlist_detail_0".equals(tag)) {
          return new FragmentPlaylistDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTDETAILEDIT: {
        if ("layout/fragment_playlist_detail_edit_0".equals(tag)) {
          return new FragmentPlaylistDetailEditBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_detail_edit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6: {
        if ("layout/fragment_playlist_detail_plate_6_0".equals(tag)) {
          // Trace: R.layout.fragment_playlist_detail_plate_6 → 47 → routed here → tag
          // "layout/fragment_playlist_detail_plate_6_0" →
          // FragmentPlaylistDetailPlate6Binding(view).
          return new FragmentPlaylistDetailPlate6Binding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_detail_plate_6 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTMENUDIALOG: {
        if ("layout/fragment_playlist_menu_dialog_0".equals(tag)) {
          return new FragmentPlaylistMenuDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_menu_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTUSERCREATE: {
        if ("layout/fragment_playlist_user_create_0".equals(tag)) {
          // fragment_playlist_user_create is bound as RecyclerViewBinding. That class appears only
          // here in this mapper and, unlike the shared classes, takes no extra number.
          return new RecyclerViewBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_user_create is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYLISTUSERSAVE: {
        if ("layout/fragment_playlist_user_save_0".equals(tag)) {
          return new FragmentPlaylistUserSaveBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_user_save is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this helper. getDataBinder never routes such an id
    // here, so this null comes back only from a direct call with an id outside 1 to 50.
    return null;
  }

  /**
   * Second helper, covering local ids 51 through 86 with the same exact-tag rule and
   * IllegalArgumentException as internalGetViewDataBinding0. Many classes here are shared across
   * layouts and given a second constructor argument that differs per layout: SongHeadBinding,
   * ItemAddSongBinding, PlaylistItemBinding, SharedPlateChildItemBinding, SharedSingerItemBinding,
   * ItemPlaylistCreateBinding and SharedLayoutBinding. Some of their other sites sit in
   * internalGetViewDataBinding2.
   */
  private static ViewDataBinding internalGetViewDataBinding1(Object tag, int id, View view) {
    switch(id) {
      case LAYOUT_FRAGMENTPLAYLISTVIDEO: {
        // First case of the second range; a mismatch here throws exactly as in the first helper,
        // with a message naming fragment_playlist_video and echoing the tag received.
        if ("layout/fragment_playlist_video_0".equals(tag)) {
          return new FragmentPlaylistVideoBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_video is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECENTLYPLAYSONGDETAIL: {
        if ("layout/fragment_recently_play_song_detail_0".equals(tag)) {
          return new FragmentRecentlyPlaySongDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently_play_song_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSINGER: {
        if ("layout/fragment_singer_0".equals(tag)) {
          return new FragmentSingerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSINGERDETAIL: {
        if ("layout/fragment_singer_detail_0".equals(tag)) {
          return new FragmentSingerDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSINGERINTRO: {
        if ("layout/fragment_singer_intro_0".equals(tag)) {
          return new FragmentSingerIntroBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer_intro is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSINGERSEARCH: {
        if ("layout/fragment_singer_search_0".equals(tag)) {
          return new FragmentSingerSearchBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERCREATEPLAYLISTDETAIL: {
        if ("layout/fragment_user_create_playlist_detail_0".equals(tag)) {
          return new FragmentUserCreatePlaylistDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_create_playlist_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERLIKESINGER: {
        if ("layout/fragment_user_like_singer_0".equals(tag)) {
          return new FragmentUserLikeSingerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_like_singer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERMESSAGE: {
        if ("layout/fragment_user_message_0".equals(tag)) {
          return new FragmentUserMessageBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERSAVESONGDETAIL: {
        if ("layout/fragment_user_save_song_detail_0".equals(tag)) {
          return new FragmentUserSaveSongDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_save_song_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case LAYOUT_HEADPLAYLISTSONGSIZE: {
        if ("layout/head_playlist_song_size_0".equals(tag)) {
          // SongHeadBinding has two sites: head_playlist_song_size passes 0 here, and
          // item_search_history passes 1 in internalGetViewDataBinding2. Trace:
          // R.layout.head_playlist_song_size → 64 → routed to this helper → SongHeadBinding(view,
          // 0).
          return new SongHeadBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for head_playlist_song_size is invalid. Received: " + tag);
      }
      case LAYOUT_HEADUSERPLAYLIST: {
        if ("layout/head_user_playlist_0".equals(tag)) {
          return new HeadUserPlaylistBinding(view);
        }
        throw new IllegalArgumentException("The tag for head_user_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDECOMMONTITLE: {
        if ("layout/include_common_title_0".equals(tag)) {
          return new IncludeCommonTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDSONG: {
        if ("layout/item_add_song_0".equals(tag)) {
          // ItemAddSongBinding has two sites: item_add_song passes 0 here and item_plate_100_child
          // passes 1 a few cases below. Trace: R.layout.item_add_song → 67 → getDataBinder routes
          // 67 to this helper → tag "layout/item_add_song_0" → ItemAddSongBinding(view, 0).
          return new ItemAddSongBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for item_add_song is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOUNTDOWN: {
        if ("layout/item_countdown_0".equals(tag)) {
          return new ItemCountdownBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_countdown is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPLATE100: {
        if ("layout/item_home_plate_100_0".equals(tag)) {
          // The four item_home_plate_ layouts, 100 to 103, each get a class of their own, while
          // their _child counterparts below are spread over four shared classes:
          // ItemAddSongBinding, PlaylistItemBinding, SharedPlateChildItemBinding and
          // SharedSingerItemBinding.
          return new ItemHomePlate100Binding(view);
        }
        throw new IllegalArgumentException("The tag for item_home_plate_100 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPLATE101: {
        if ("layout/item_home_plate_101_0".equals(tag)) {
          return new ItemHomePlate101Binding(view);
        }
        throw new IllegalArgumentException("The tag for item_home_plate_101 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPLATE102: {
        if ("layout/item_home_plate_102_0".equals(tag)) {
          return new ItemHomePlate102Binding(view);
        }
        throw new IllegalArgumentException("The tag for item_home_plate_102 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEPLATE103: {
        if ("layout/item_home_plate_103_0".equals(tag)) {
          return new ItemHomePlate103Binding(view);
        }
        throw new IllegalArgumentException("The tag for item_home_plate_103 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOTSINGER: {
        if ("layout/item_hot_singer_0".equals(tag)) {
          // SharedSingerItemBinding has three sites: item_hot_singer passes 0 here,
          // item_plate_103_child passes 1 below, and item_song passes 2 in
          // internalGetViewDataBinding2.
          return new SharedSingerItemBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for item_hot_singer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATE100CHILD: {
        if ("layout/item_plate_100_child_0".equals(tag)) {
          // Second ItemAddSongBinding site, number 1. The _child layout reuses the class of
          // item_add_song rather than a class named after itself.
          return new ItemAddSongBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for item_plate_100_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATE101CHILD: {
        if ("layout/item_plate_101_child_0".equals(tag)) {
          // PlaylistItemBinding has three sites, all in this helper: item_plate_101_child passes
          // 0, item_plate_playlist 1 and item_playlist 2.
          return new PlaylistItemBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for item_plate_101_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATE102CHILD: {
        if ("layout/item_plate_102_child_0".equals(tag)) {
          // SharedPlateChildItemBinding has two sites: item_plate_102_child passes 0 here and
          // item_playlist_video passes 1 in the last case of this helper.
          return new SharedPlateChildItemBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for item_plate_102_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATE103CHILD: {
        if ("layout/item_plate_103_child_0".equals(tag)) {
          // Second SharedSingerItemBinding site, number 1, for item_plate_103_child at id 78.
          return new SharedSingerItemBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for item_plate_103_child is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLATEPLAYLIST: {
        if ("layout/item_plate_playlist_0".equals(tag)) {
          // Second PlaylistItemBinding site, number 1, for item_plate_playlist at id 79.
          return new PlaylistItemBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for item_plate_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYQUEUE: {
        if ("layout/item_play_queue_0".equals(tag)) {
          return new ItemPlayQueueBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_play_queue is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYLIST: {
        if ("layout/item_playlist_0".equals(tag)) {
          // Third PlaylistItemBinding site, number 2, for item_playlist at id 81; item_play_queue
          // at 80, between the second and third sites, has its own class.
          return new PlaylistItemBinding(view, 2);
        }
        throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYLISTCREATE: {
        if ("layout/item_playlist_create_0".equals(tag)) {
          // ItemPlaylistCreateBinding has two sites: item_playlist_create passes 0 here and
          // item_playlist_save_add passes 1 two cases down. item_playlist_list between them has a
          // class of its own.
          return new ItemPlaylistCreateBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for item_playlist_create is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYLISTLIST: {
        if ("layout/item_playlist_list_0".equals(tag)) {
          return new ItemPlaylistListBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYLISTSAVEADD: {
        if ("layout/item_playlist_save_add_0".equals(tag)) {
          // Second ItemPlaylistCreateBinding site, number 1, for item_playlist_save_add at id 84.
          return new ItemPlaylistCreateBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for item_playlist_save_add is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYLISTUSERTITLE: {
        if ("layout/item_playlist_user_title_0".equals(tag)) {
          // Seventh SharedLayoutBinding site, number 6, and the only one in this helper; the
          // remaining one, number 7, is in internalGetViewDataBinding2.
          return new SharedLayoutBinding(view, 6);
        }
        throw new IllegalArgumentException("The tag for item_playlist_user_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLAYLISTVIDEO: {
        if ("layout/item_playlist_video_0".equals(tag)) {
          // Second SharedPlateChildItemBinding site, number 1, and the last case of this helper.
          // Ids from 87 upward are handled by internalGetViewDataBinding2.
          return new SharedPlateChildItemBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for item_playlist_video is invalid. Received: " + tag);
      }
    }
    // Reached only if an id outside 51 to 86 were passed. This helper is private, and its one
    // caller, getDataBinder, passes only ids in that range.
    return null;
  }

  /**
   * Third helper, covering local ids 87 through 124 with the same exact-tag rule and
   * IllegalArgumentException as the other two. It holds the last numbered sites of
   * SongHeadBinding, SharedSingerItemBinding and SharedLayoutBinding. It also holds four
   * single-use classes not named after their layouts: SongInfoItemBinding, FunctionMenuBinding,
   * PlaylistCollectBinding and PlaylistDetailBinding.
   */
  private static ViewDataBinding internalGetViewDataBinding2(Object tag, int id, View view) {
    switch(id) {
      case LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          // Second SongHeadBinding site, number 1, for item_search_history. layout_search_history
          // further down uses LayoutSearchHistoryBinding instead, so the two search history
          // layouts do not share a class.
          return new SongHeadBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHKEYWORDS: {
        if ("layout/item_search_keywords_0".equals(tag)) {
          return new ItemSearchKeywordsBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_search_keywords is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGERFILTER: {
        if ("layout/item_singer_filter_0".equals(tag)) {
          return new ItemSingerFilterBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_singer_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGERHEADSUBSCRIBE: {
        if ("layout/item_singer_head_subscribe_0".equals(tag)) {
          return new ItemSingerHeadSubscribeBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_singer_head_subscribe is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGERLIST: {
        if ("layout/item_singer_list_0".equals(tag)) {
          return new ItemSingerListBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_singer_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGERLOCALFILTER: {
        if ("layout/item_singer_local_filter_0".equals(tag)) {
          return new ItemSingerLocalFilterBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_singer_local_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          // Third SharedSingerItemBinding site, number 2. Trace: R.layout.item_song → layoutIds →
          // 95 → getDataBinder sends 95 to this helper → tag "layout/item_song_0" matches →
          // SharedSingerItemBinding(view, 2).
          return new SharedSingerItemBinding(view, 2);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERPLAYLISTADD: {
        if ("layout/item_user_playlist_add_0".equals(tag)) {
          return new ItemUserPlaylistAddBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_user_playlist_add is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERSONGLIST: {
        if ("layout/item_user_song_list_0".equals(tag)) {
          // item_user_song_list is bound as SongInfoItemBinding. That class appears nowhere else
          // in this mapper and takes no extra number.
          return new SongInfoItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_user_song_list is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMEBOTTOMNAVIGATION: {
        if ("layout/layout_home_bottom_navigation_0".equals(tag)) {
          return new LayoutHomeBottomNavigationBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bottom_navigation is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMEPLATETITLE: {
        if ("layout/layout_home_plate_title_0".equals(tag)) {
          return new LayoutHomePlateTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_home_plate_title is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLYRICPLAYCONTROL: {
        if ("layout/layout_lyric_play_control_0".equals(tag)) {
          return new LayoutLyricPlayControlBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_lyric_play_control is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINEFUNCTION: {
        if ("layout/layout_mine_function_0".equals(tag)) {
          // layout_mine_function is bound as FunctionMenuBinding, used only here; the
          // layout_music_function case just after it has its own LayoutMusicFunctionBinding.
          return new FunctionMenuBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_function is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMINEUSERINFO: {
        if ("layout/layout_mine_user_info_0".equals(tag)) {
          return new LayoutMineUserInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMUSICFUNCTION: {
        if ("layout/layout_music_function_0".equals(tag)) {
          return new LayoutMusicFunctionBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_music_function is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYBOTTOMBAR: {
        if ("layout/layout_play_bottom_bar_0".equals(tag)) {
          return new LayoutPlayBottomBarBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_play_bottom_bar is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYDETAIL: {
        if ("layout/layout_play_detail_0".equals(tag)) {
          return new LayoutPlayDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYDETAILCONTROLLER: {
        if ("layout/layout_play_detail_controller_0".equals(tag)) {
          return new LayoutPlayDetailControllerBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail_controller is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYDETAILINFO: {
        if ("layout/layout_play_detail_info_0".equals(tag)) {
          return new LayoutPlayDetailInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYDETAILTITLE: {
        if ("layout/layout_play_detail_title_0".equals(tag)) {
          return new LayoutPlayDetailTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_play_detail_title is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYQUEUEPLAYINGLAYER: {
        if ("layout/layout_play_queue_playing_layer_0".equals(tag)) {
          return new LayoutPlayQueuePlayingLayerBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_play_queue_playing_layer is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYLISTDETAILADDSONG: {
        if ("layout/layout_playlist_detail_add_song_0".equals(tag)) {
          return new LayoutPlaylistDetailAddSongBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_add_song is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYLISTDETAILPLAY: {
        if ("layout/layout_playlist_detail_play_0".equals(tag)) {
          return new LayoutPlaylistDetailPlayBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_play is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYLISTDETAILSAVE: {
        if ("layout/layout_playlist_detail_save_0".equals(tag)) {
          // layout_playlist_detail_save is bound as PlaylistCollectBinding, a class used only
          // here. layout_user_playlist_detail_title further down does keep the name-based class
          // LayoutUserPlaylistDetailTitleBinding.
          return new PlaylistCollectBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_save is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPLAYLISTDETAILTITLE: {
        if ("layout/layout_playlist_detail_title_0".equals(tag)) {
          // Trace: R.layout.layout_playlist_detail_title → 114 → routed to this helper → tag
          // "layout/layout_playlist_detail_title_0" → PlaylistDetailBinding(view), a class with no
          // other site in this mapper.
          return new PlaylistDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_playlist_detail_title is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHHISTORY: {
        if ("layout/layout_search_history_0".equals(tag)) {
          return new LayoutSearchHistoryBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHHOT: {
        if ("layout/layout_search_hot_0".equals(tag)) {
          return new LayoutSearchHotBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_search_hot is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHHOTSINGER: {
        if ("layout/layout_search_hot_singer_0".equals(tag)) {
          return new LayoutSearchHotSingerBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_search_hot_singer is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHINFO: {
        if ("layout/layout_search_info_0".equals(tag)) {
          return new LayoutSearchInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_search_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHRESULT: {
        if ("layout/layout_search_result_0".equals(tag)) {
          return new LayoutSearchResultBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSINGERDETAILSUBSCRIBE: {
        if ("layout/layout_singer_detail_subscribe_0".equals(tag)) {
          return new LayoutSingerDetailSubscribeBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_singer_detail_subscribe is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSINGERTITLE: {
        if ("layout/layout_singer_title_0".equals(tag)) {
          return new LayoutSingerTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_singer_title is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTITLECOMMON: {
        if ("layout/layout_title_common_0".equals(tag)) {
          return new LayoutTitleCommonBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_title_common is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTUSERPLAYLISTDETAILTITLE: {
        if ("layout/layout_user_playlist_detail_title_0".equals(tag)) {
          return new LayoutUserPlaylistDetailTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for layout_user_playlist_detail_title is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWYTBFLOTINGREMOVE: {
        if ("layout/view_ytb_floting_remove_0".equals(tag)) {
          // Eighth and last SharedLayoutBinding site, number 7. Across the three helpers, the
          // numbers 0 through 7 are each passed once to this class.
          return new SharedLayoutBinding(view, 7);
        }
        throw new IllegalArgumentException("The tag for view_ytb_floting_remove is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the other helpers. getDataBinder sends only ids 87 to 124 here, and
    // every one of them has a case above.
    return null;
  }

  /**
   * Single-root binding lookup. It translates layoutId through layoutIds, rejects an untagged
   * root, and hands the local id to the helper whose range contains it: 1–50, 51–86 or 87–124. A
   * resource id not in the table returns null without touching the view. In the data binding
   * library's merged mapper, that null lets another registered mapper, such as the one listed by
   * collectDependencies, be tried.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, for example a layout resource not
    // listed in the static block, so 0 serves as the not-found value here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of layouts outside
      // the table are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // Every known layout needs a tag because each helper identifies the root only by comparing
      // this tag with its expected string. Without this check a null tag would reach the helper's
      // equals, fail, and raise IllegalArgumentException with "Received: null" instead of this
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each constant appears as its own case, so the helper chosen depends only on which range
      // holds the id. The helper then switches on the same id again to pick the constructor, which
      // is why the two switches must agree.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYGUIDE :
          // Trace: R.layout.activity_guide → 1 → this case → internalGetViewDataBinding0, which
          // requires the tag "layout/activity_guide_0".
          return internalGetViewDataBinding0(tag, LAYOUT_ACTIVITYGUIDE, view);
        case LAYOUT_ACTIVITYINTERSTITIALAD :
          return internalGetViewDataBinding0(tag, LAYOUT_ACTIVITYINTERSTITIALAD, view);
        case LAYOUT_ACTIVITYLOGIN :
          return internalGetViewDataBinding0(tag, LAYOUT_ACTIVITYLOGIN, view);
        case LAYOUT_ACTIVITYLYRIC :
          return internalGetViewDataBinding0(tag, LAYOUT_ACTIVITYLYRIC, view);
        case LAYOUT_ACTIVITYMAIN :
          return internalGetViewDataBinding0(tag, LAYOUT_ACTIVITYMAIN, view);
        case LAYOUT_ACTIVITYSPLASH :
          return internalGetViewDataBinding0(tag, LAYOUT_ACTIVITYSPLASH, view);
        case LAYOUT_ADCOREDIALOGADSHOWHINT :
          return internalGetViewDataBinding0(tag, LAYOUT_ADCOREDIALOGADSHOWHINT, view);
        case LAYOUT_BANNERADCONTAINER :
          return internalGetViewDataBinding0(tag, LAYOUT_BANNERADCONTAINER, view);
        case LAYOUT_BASEEDITDIALOG :
          return internalGetViewDataBinding0(tag, LAYOUT_BASEEDITDIALOG, view);
        case LAYOUT_DIALOGEVALUATE :
          return internalGetViewDataBinding0(tag, LAYOUT_DIALOGEVALUATE, view);
        case LAYOUT_DIALOGEVALUATECHOOSE :
          return internalGetViewDataBinding0(tag, LAYOUT_DIALOGEVALUATECHOOSE, view);
        case LAYOUT_DIALOGEVALUATEFEEDBACK :
          return internalGetViewDataBinding0(tag, LAYOUT_DIALOGEVALUATEFEEDBACK, view);
        case LAYOUT_DIALOGEVALUATESTAR :
          return internalGetViewDataBinding0(tag, LAYOUT_DIALOGEVALUATESTAR, view);
        case LAYOUT_DIALOGLOADING :
          return internalGetViewDataBinding0(tag, LAYOUT_DIALOGLOADING, view);
        case LAYOUT_DIALOGMUSICALERT :
          return internalGetViewDataBinding0(tag, LAYOUT_DIALOGMUSICALERT, view);
        case LAYOUT_DIALOGMUSICDELETEACCOUNT :
          return internalGetViewDataBinding0(tag, LAYOUT_DIALOGMUSICDELETEACCOUNT, view);
        case LAYOUT_EMPTYCOMMENT :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYCOMMENT, view);
        case LAYOUT_EMPTYERROR :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYERROR, view);
        case LAYOUT_EMPTYLOADING :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYLOADING, view);
        case LAYOUT_EMPTYLYRIC :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYLYRIC, view);
        case LAYOUT_EMPTYMESSAGE :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYMESSAGE, view);
        case LAYOUT_EMPTYSAVESONG :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYSAVESONG, view);
        case LAYOUT_EMPTYSEARCHSINGER :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYSEARCHSINGER, view);
        case LAYOUT_EMPTYSEARCHSONG :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYSEARCHSONG, view);
        case LAYOUT_EMPTYSONGINTRO :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYSONGINTRO, view);
        case LAYOUT_EMPTYSUBCRIBESINGER :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYSUBCRIBESINGER, view);
        case LAYOUT_EMPTYUSERCREATEPLAYLIST :
          return internalGetViewDataBinding0(tag, LAYOUT_EMPTYUSERCREATEPLAYLIST, view);
        case LAYOUT_FRAGMENTCOMMENTREPORTDIALOG :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTCOMMENTREPORTDIALOG, view);
        case LAYOUT_FRAGMENTEMPTY :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTEMPTY, view);
        case LAYOUT_FRAGMENTFEEDBACK :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTFEEDBACK, view);
        case LAYOUT_FRAGMENTGUIDE :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTGUIDE, view);
        case LAYOUT_FRAGMENTHOME :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTHOME, view);
        case LAYOUT_FRAGMENTMINE :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTMINE, view);
        case LAYOUT_FRAGMENTPLATEPLAYLIST :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLATEPLAYLIST, view);
        case LAYOUT_FRAGMENTPLAYCOMMENTDIALOG :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYCOMMENTDIALOG, view);
        case LAYOUT_FRAGMENTPLAYCOUNTDOWNDIALOG :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYCOUNTDOWNDIALOG, view);
        case LAYOUT_FRAGMENTPLAYDETAIL :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYDETAIL, view);
        case LAYOUT_FRAGMENTPLAYMENUDIALOG :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYMENUDIALOG, view);
        case LAYOUT_FRAGMENTPLAYSONGINTRO :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYSONGINTRO, view);
        case LAYOUT_FRAGMENTPLAYLIST :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLIST, view);
        case LAYOUT_FRAGMENTPLAYLISTADDDIALOG :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTADDDIALOG, view);
        case LAYOUT_FRAGMENTPLAYLISTADDSONG :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTADDSONG, view);
        case LAYOUT_FRAGMENTPLAYLISTALL :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTALL, view);
        case LAYOUT_FRAGMENTPLAYLISTDESC :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTDESC, view);
        case LAYOUT_FRAGMENTPLAYLISTDETAIL :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTDETAIL, view);
        case LAYOUT_FRAGMENTPLAYLISTDETAILEDIT :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTDETAILEDIT, view);
        case LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6 :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTDETAILPLATE6, view);
        case LAYOUT_FRAGMENTPLAYLISTMENUDIALOG :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTMENUDIALOG, view);
        case LAYOUT_FRAGMENTPLAYLISTUSERCREATE :
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTUSERCREATE, view);
        case LAYOUT_FRAGMENTPLAYLISTUSERSAVE :
          // Id 50 is the last one routed to the first helper; the cases that follow send 51
          // through 86 to the second helper.
          return internalGetViewDataBinding0(tag, LAYOUT_FRAGMENTPLAYLISTUSERSAVE, view);
        // First id of the second range. From 51 through 86, every case here targets
        // internalGetViewDataBinding1.
        case LAYOUT_FRAGMENTPLAYLISTVIDEO :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTPLAYLISTVIDEO, view);
        case LAYOUT_FRAGMENTRECENTLYPLAYSONGDETAIL :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTRECENTLYPLAYSONGDETAIL, view);
        case LAYOUT_FRAGMENTSEARCH :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTSEARCH, view);
        case LAYOUT_FRAGMENTSETTING :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTSETTING, view);
        case LAYOUT_FRAGMENTSINGER :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTSINGER, view);
        case LAYOUT_FRAGMENTSINGERDETAIL :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTSINGERDETAIL, view);
        case LAYOUT_FRAGMENTSINGERINTRO :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTSINGERINTRO, view);
        case LAYOUT_FRAGMENTSINGERSEARCH :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTSINGERSEARCH, view);
        case LAYOUT_FRAGMENTUSERCREATEPLAYLISTDETAIL :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTUSERCREATEPLAYLISTDETAIL, view);
        case LAYOUT_FRAGMENTUSERLIKESINGER :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTUSERLIKESINGER, view);
        case LAYOUT_FRAGMENTUSERMESSAGE :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTUSERMESSAGE, view);
        case LAYOUT_FRAGMENTUSERSAVESONGDETAIL :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTUSERSAVESONGDETAIL, view);
        case LAYOUT_FRAGMENTWEB :
          return internalGetViewDataBinding1(tag, LAYOUT_FRAGMENTWEB, view);
        case LAYOUT_HEADPLAYLISTSONGSIZE :
          return internalGetViewDataBinding1(tag, LAYOUT_HEADPLAYLISTSONGSIZE, view);
        case LAYOUT_HEADUSERPLAYLIST :
          return internalGetViewDataBinding1(tag, LAYOUT_HEADUSERPLAYLIST, view);
        case LAYOUT_INCLUDECOMMONTITLE :
          return internalGetViewDataBinding1(tag, LAYOUT_INCLUDECOMMONTITLE, view);
        case LAYOUT_ITEMADDSONG :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMADDSONG, view);
        case LAYOUT_ITEMCOMMENT :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMCOMMENT, view);
        case LAYOUT_ITEMCOUNTDOWN :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMCOUNTDOWN, view);
        case LAYOUT_ITEMHOMEPLATE100 :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMHOMEPLATE100, view);
        case LAYOUT_ITEMHOMEPLATE101 :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMHOMEPLATE101, view);
        case LAYOUT_ITEMHOMEPLATE102 :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMHOMEPLATE102, view);
        case LAYOUT_ITEMHOMEPLATE103 :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMHOMEPLATE103, view);
        case LAYOUT_ITEMHOTSINGER :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMHOTSINGER, view);
        case LAYOUT_ITEMPLATE100CHILD :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLATE100CHILD, view);
        case LAYOUT_ITEMPLATE101CHILD :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLATE101CHILD, view);
        case LAYOUT_ITEMPLATE102CHILD :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLATE102CHILD, view);
        case LAYOUT_ITEMPLATE103CHILD :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLATE103CHILD, view);
        case LAYOUT_ITEMPLATEPLAYLIST :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLATEPLAYLIST, view);
        case LAYOUT_ITEMPLAYQUEUE :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLAYQUEUE, view);
        case LAYOUT_ITEMPLAYLIST :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLAYLIST, view);
        case LAYOUT_ITEMPLAYLISTCREATE :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLAYLISTCREATE, view);
        case LAYOUT_ITEMPLAYLISTLIST :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLAYLISTLIST, view);
        case LAYOUT_ITEMPLAYLISTSAVEADD :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLAYLISTSAVEADD, view);
        case LAYOUT_ITEMPLAYLISTUSERTITLE :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLAYLISTUSERTITLE, view);
        case LAYOUT_ITEMPLAYLISTVIDEO :
          return internalGetViewDataBinding1(tag, LAYOUT_ITEMPLAYLISTVIDEO, view);
        // From 87, LAYOUT_ITEMREPORT, through 124, every routing case targets
        // internalGetViewDataBinding2.
        case LAYOUT_ITEMREPORT :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMREPORT, view);
        case LAYOUT_ITEMSEARCHHISTORY :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSEARCHHISTORY, view);
        case LAYOUT_ITEMSEARCHKEYWORDS :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSEARCHKEYWORDS, view);
        case LAYOUT_ITEMSEARCHRESULT :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSEARCHRESULT, view);
        case LAYOUT_ITEMSINGERFILTER :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSINGERFILTER, view);
        case LAYOUT_ITEMSINGERHEADSUBSCRIBE :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSINGERHEADSUBSCRIBE, view);
        case LAYOUT_ITEMSINGERLIST :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSINGERLIST, view);
        case LAYOUT_ITEMSINGERLOCALFILTER :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSINGERLOCALFILTER, view);
        case LAYOUT_ITEMSONG :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMSONG, view);
        case LAYOUT_ITEMUSERPLAYLISTADD :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMUSERPLAYLISTADD, view);
        case LAYOUT_ITEMUSERSONGLIST :
          return internalGetViewDataBinding2(tag, LAYOUT_ITEMUSERSONGLIST, view);
        case LAYOUT_LAYOUTBANNER :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTBANNER, view);
        case LAYOUT_LAYOUTHOMEBOTTOMNAVIGATION :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTHOMEBOTTOMNAVIGATION, view);
        case LAYOUT_LAYOUTHOMEPLATETITLE :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTHOMEPLATETITLE, view);
        case LAYOUT_LAYOUTLYRICPLAYCONTROL :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTLYRICPLAYCONTROL, view);
        case LAYOUT_LAYOUTMINEFUNCTION :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTMINEFUNCTION, view);
        case LAYOUT_LAYOUTMINEUSERINFO :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTMINEUSERINFO, view);
        case LAYOUT_LAYOUTMUSICFUNCTION :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTMUSICFUNCTION, view);
        case LAYOUT_LAYOUTPLAYBOTTOMBAR :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYBOTTOMBAR, view);
        case LAYOUT_LAYOUTPLAYDETAIL :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYDETAIL, view);
        case LAYOUT_LAYOUTPLAYDETAILCONTROLLER :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYDETAILCONTROLLER, view);
        case LAYOUT_LAYOUTPLAYDETAILINFO :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYDETAILINFO, view);
        case LAYOUT_LAYOUTPLAYDETAILTITLE :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYDETAILTITLE, view);
        case LAYOUT_LAYOUTPLAYQUEUEPLAYINGLAYER :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYQUEUEPLAYINGLAYER, view);
        case LAYOUT_LAYOUTPLAYLISTDETAILADDSONG :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYLISTDETAILADDSONG, view);
        case LAYOUT_LAYOUTPLAYLISTDETAILPLAY :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYLISTDETAILPLAY, view);
        case LAYOUT_LAYOUTPLAYLISTDETAILSAVE :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYLISTDETAILSAVE, view);
        case LAYOUT_LAYOUTPLAYLISTDETAILTITLE :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTPLAYLISTDETAILTITLE, view);
        case LAYOUT_LAYOUTSEARCHHISTORY :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTSEARCHHISTORY, view);
        case LAYOUT_LAYOUTSEARCHHOT :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTSEARCHHOT, view);
        case LAYOUT_LAYOUTSEARCHHOTSINGER :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTSEARCHHOTSINGER, view);
        case LAYOUT_LAYOUTSEARCHINFO :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTSEARCHINFO, view);
        case LAYOUT_LAYOUTSEARCHRESULT :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTSEARCHRESULT, view);
        case LAYOUT_LAYOUTSINGERDETAILSUBSCRIBE :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTSINGERDETAILSUBSCRIBE, view);
        case LAYOUT_LAYOUTSINGERTITLE :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTSINGERTITLE, view);
        case LAYOUT_LAYOUTTITLECOMMON :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTTITLECOMMON, view);
        case LAYOUT_LAYOUTUSERPLAYLISTDETAILTITLE :
          return internalGetViewDataBinding2(tag, LAYOUT_LAYOUTUSERPLAYLISTDETAILTITLE, view);
        case LAYOUT_VIEWYTBFLOTINGREMOVE :
          // Last routing case. If an id were routed to a helper that lacks its case, that helper
          // would return null, so the range chosen here and the helper's cases must match.
          return internalGetViewDataBinding2(tag, LAYOUT_VIEWYTBFLOTINGREMOVE, view);
      }
      // Not reached through the table: every value stored in layoutIds is one of the 124
      // constants, and each has a routing case above.
      return null;
    }
    // The resource id is not in the table, so the result is null with no exception, and the view's
    // tag is never read.
    return null;
  }

  /**
   * Multi-root variant. No layout in this table is bound from several root views here, so after a
   * single guard it returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes first, so views[0] is never read from an empty array. The guard fires
    // only for a known layout whose first view has no tag, matching the single-view method's
    // RuntimeException; tags on later views are not checked.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for an empty array, an unknown layout and a tagged first view alike, so a null
    // result here does not tell these cases apart.
    return null;
  }

  /**
   * Looks up a layout id by its tag string in LayoutNames.LAYOUT_NAMES.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The cast expects the map to hold Integer values; a tag with no entry comes back as null.
    Integer tmpVal = (Integer) LayoutNames.LAYOUT_NAMES.get(tag);
    // Null becomes 0, the same not-found value that layoutIds uses, so callers test one sentinel;
    // otherwise the Integer is unboxed. Example: a tag absent from the map → null → 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No BR table is kept, so no variable id has a name here.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Every localId, including 0 and negative values, gets null, so callers must cope with having
    // no name for any variable id.
    return null;
  }

  /**
   * Returns the other mapper that bindings may come from.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. A new list and a new mapper instance are created
    // on every call, so no state is shared between callers through the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // Written out in full because this class has the same simple name, DataBinderMapperImpl.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    // The returned list names only the com.drake.brv mapper; this method lists no other
    // dependency.
    return result;
  }
}
