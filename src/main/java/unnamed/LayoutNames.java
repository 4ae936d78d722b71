/*
 * Builds the tag table once in a static initializer and publishes it through one field; the class
 * is abstract and holds only that field and its initializer.
 */
package unnamed;

import com.intlscapp.hjmusic.R;

import java.util.HashMap;

/**
 * Static map from tag string to layout resource id. Each tag is "layout/" plus the resource name
 * plus "_0".
 */
public abstract class LayoutNames {
        /**
         * final fixes only this reference, not the contents of the HashMap it points to.
         */
        public static final HashMap LAYOUT_NAMES;

        // Pairs each layout resource with its binding tag.
        static {
            // 124 is the initial capacity hint and equals the id/tag pairs passed below, 62 calls
            // of two each; HashMap rounds it up to a 128-slot table, whose default 0.75 load
            // threshold is 96 entries.
            HashMap names = new HashMap(124);
            // Each call passes first id, the map, first tag, second id, second tag; a tag is
            // "layout/" + name + "_0", so activity_guide goes under "layout/activity_guide_0".
            MapHelper.putPairs(R.layout.activity_guide, names, "layout/activity_guide_0", R.layout.activity_interstitial_ad, "layout/activity_interstitial_ad_0");
            // Insertion order has no effect on lookups, since HashMap is unordered; the calls
            // follow sorted resource names so a missing or repeated layout is easy to spot.
            MapHelper.putPairs(R.layout.activity_login, names, "layout/activity_login_0", R.layout.activity_lyric, "layout/activity_lyric_0");
            MapHelper.putPairs(R.layout.activity_main, names, "layout/activity_main_0", R.layout.activity_splash, "layout/activity_splash_0");
            // Two names in one call need not share a prefix: adcore_dialog_ad_show_hint and
            // banner_ad_container are grouped only because they are next to each other in sorted
            // order.
            MapHelper.putPairs(R.layout.adcore_dialog_ad_show_hint, names, "layout/adcore_dialog_ad_show_hint_0", R.layout.banner_ad_container, "layout/banner_ad_container_0");
            MapHelper.putPairs(R.layout.base_edit_dialog, names, "layout/base_edit_dialog_0", R.layout.dialog_evaluate, "layout/dialog_evaluate_0");
            // dialog_evaluate and its _choose, _feedback and _star variants are four separate
            // resources, each with its own tag; "layout/dialog_evaluate_0" matches only the base
            // name.
            MapHelper.putPairs(R.layout.dialog_evaluate_choose, names, "layout/dialog_evaluate_choose_0", R.layout.dialog_evaluate_feedback, "layout/dialog_evaluate_feedback_0");
            MapHelper.putPairs(R.layout.dialog_evaluate_star, names, "layout/dialog_evaluate_star_0", R.layout.dialog_loading, "layout/dialog_loading_0");
            MapHelper.putPairs(R.layout.dialog_music_alert, names, "layout/dialog_music_alert_0", R.layout.dialog_music_delete_account, "layout/dialog_music_delete_account_0");
            // Lookups need the exact tag string: "layout/empty_comment" without the "_0" suffix is
            // a different key and finds nothing.
            MapHelper.putPairs(R.layout.empty_comment, names, "layout/empty_comment_0", R.layout.empty_error, "layout/empty_error_0");
            MapHelper.putPairs(R.layout.empty_loading, names, "layout/empty_loading_0", R.layout.empty_lyric, "layout/empty_lyric_0");
            MapHelper.putPairs(R.layout.empty_message, names, "layout/empty_message_0", R.layout.empty_save_song, "layout/empty_save_song_0");
            MapHelper.putPairs(R.layout.empty_search_singer, names, "layout/empty_search_singer_0", R.layout.empty_search_song, "layout/empty_search_song_0");
            MapHelper.putPairs(R.layout.empty_song_intro, names, "layout/empty_song_intro_0", R.layout.empty_subcribe_singer, "layout/empty_subcribe_singer_0");
            MapHelper.putPairs(R.layout.empty_user_create_playlist, names, "layout/empty_user_create_playlist_0", R.layout.fragment_comment_report_dialog, "layout/fragment_comment_report_dialog_0");
            MapHelper.putPairs(R.layout.fragment_empty, names, "layout/fragment_empty_0", R.layout.fragment_feedback, "layout/fragment_feedback_0");
            MapHelper.putPairs(R.layout.fragment_guide, names, "layout/fragment_guide_0", R.layout.fragment_home, "layout/fragment_home_0");
            // fragment_plate_playlist sorts before fragment_play_comment_dialog because "plat"
            // precedes "play" character by character.
            MapHelper.putPairs(R.layout.fragment_mine, names, "layout/fragment_mine_0", R.layout.fragment_plate_playlist, "layout/fragment_plate_playlist_0");
            MapHelper.putPairs(R.layout.fragment_play_comment_dialog, names, "layout/fragment_play_comment_dialog_0", R.layout.fragment_play_countdown_dialog, "layout/fragment_play_countdown_dialog_0");
            MapHelper.putPairs(R.layout.fragment_play_detail, names, "layout/fragment_play_detail_0", R.layout.fragment_play_menu_dialog, "layout/fragment_play_menu_dialog_0");
            // fragment_play_song_intro comes before fragment_playlist because '_' precedes 'l' in
            // character order.
            MapHelper.putPairs(R.layout.fragment_play_song_intro, names, "layout/fragment_play_song_intro_0", R.layout.fragment_playlist, "layout/fragment_playlist_0");
            MapHelper.putPairs(R.layout.fragment_playlist_add_dialog, names, "layout/fragment_playlist_add_dialog_0", R.layout.fragment_playlist_add_song, "layout/fragment_playlist_add_song_0");
            MapHelper.putPairs(R.layout.fragment_playlist_all, names, "layout/fragment_playlist_all_0", R.layout.fragment_playlist_desc, "layout/fragment_playlist_desc_0");
            MapHelper.putPairs(R.layout.fragment_playlist_detail, names, "layout/fragment_playlist_detail_0", R.layout.fragment_playlist_detail_edit, "layout/fragment_playlist_detail_edit_0");
            // Digits inside a name stay in the tag: fragment_playlist_detail_plate_6 becomes
            // "layout/fragment_playlist_detail_plate_6_0", with "_0" added after the whole name,
            // not in place of the number.
            MapHelper.putPairs(R.layout.fragment_playlist_detail_plate_6, names, "layout/fragment_playlist_detail_plate_6_0", R.layout.fragment_playlist_menu_dialog, "layout/fragment_playlist_menu_dialog_0");
            MapHelper.putPairs(R.layout.fragment_playlist_user_create, names, "layout/fragment_playlist_user_create_0", R.layout.fragment_playlist_user_save, "layout/fragment_playlist_user_save_0");
            MapHelper.putPairs(R.layout.fragment_playlist_video, names, "layout/fragment_playlist_video_0", R.layout.fragment_recently_play_song_detail, "layout/fragment_recently_play_song_detail_0");
            MapHelper.putPairs(R.layout.fragment_search, names, "layout/fragment_search_0", R.layout.fragment_setting, "layout/fragment_setting_0");
            MapHelper.putPairs(R.layout.fragment_singer, names, "layout/fragment_singer_0", R.layout.fragment_singer_detail, "layout/fragment_singer_detail_0");
            MapHelper.putPairs(R.layout.fragment_singer_intro, names, "layout/fragment_singer_intro_0", R.layout.fragment_singer_search, "layout/fragment_singer_search_0");
            MapHelper.putPairs(R.layout.fragment_user_create_playlist_detail, names, "layout/fragment_user_create_playlist_detail_0", R.layout.fragment_user_like_singer, "layout/fragment_user_like_singer_0");
            MapHelper.putPairs(R.layout.fragment_user_message, names, "layout/fragment_user_message_0", R.layout.fragment_user_save_song_detail, "layout/fragment_user_save_song_detail_0");
            MapHelper.putPairs(R.layout.fragment_web, names, "layout/fragment_web_0", R.layout.head_playlist_song_size, "layout/head_playlist_song_size_0");
            MapHelper.putPairs(R.layout.head_user_playlist, names, "layout/head_user_playlist_0", R.layout.include_common_title, "layout/include_common_title_0");
            MapHelper.putPairs(R.layout.item_add_song, names, "layout/item_add_song_0", R.layout.item_comment, "layout/item_comment_0");
            // item_home_plate_100 to 103 are four resources spread over three calls, the last
            // paired with item_hot_singer; each number gives a distinct tag.
            MapHelper.putPairs(R.layout.item_countdown, names, "layout/item_countdown_0", R.layout.item_home_plate_100, "layout/item_home_plate_100_0");
            MapHelper.putPairs(R.layout.item_home_plate_101, names, "layout/item_home_plate_101_0", R.layout.item_home_plate_102, "layout/item_home_plate_102_0");
            MapHelper.putPairs(R.layout.item_home_plate_103, names, "layout/item_home_plate_103_0", R.layout.item_hot_singer, "layout/item_hot_singer_0");
            // The item_plate_N_child layouts reuse the numbers of item_home_plate_N but are
            // distinct names, so "layout/item_plate_100_child_0" and
            // "layout/item_home_plate_100_0" are separate keys.
            MapHelper.putPairs(R.layout.item_plate_100_child, names, "layout/item_plate_100_child_0", R.layout.item_plate_101_child, "layout/item_plate_101_child_0");
            MapHelper.putPairs(R.layout.item_plate_102_child, names, "layout/item_plate_102_child_0", R.layout.item_plate_103_child, "layout/item_plate_103_child_0");
            MapHelper.putPairs(R.layout.item_plate_playlist, names, "layout/item_plate_playlist_0", R.layout.item_play_queue, "layout/item_play_queue_0");
            MapHelper.putPairs(R.layout.item_playlist, names, "layout/item_playlist_0", R.layout.item_playlist_create, "layout/item_playlist_create_0");
            MapHelper.putPairs(R.layout.item_playlist_list, names, "layout/item_playlist_list_0", R.layout.item_playlist_save_add, "layout/item_playlist_save_add_0");
            MapHelper.putPairs(R.layout.item_playlist_user_title, names, "layout/item_playlist_user_title_0", R.layout.item_playlist_video, "layout/item_playlist_video_0");
            MapHelper.putPairs(R.layout.item_report, names, "layout/item_report_0", R.layout.item_search_history, "layout/item_search_history_0");
            MapHelper.putPairs(R.layout.item_search_keywords, names, "layout/item_search_keywords_0", R.layout.item_search_result, "layout/item_search_result_0");
            MapHelper.putPairs(R.layout.item_singer_filter, names, "layout/item_singer_filter_0", R.layout.item_singer_head_subscribe, "layout/item_singer_head_subscribe_0");
            MapHelper.putPairs(R.layout.item_singer_list, names, "layout/item_singer_list_0", R.layout.item_singer_local_filter, "layout/item_singer_local_filter_0");
            MapHelper.putPairs(R.layout.item_song, names, "layout/item_song_0", R.layout.item_user_playlist_add, "layout/item_user_playlist_add_0");
            // Names that begin with layout_ still get the "layout/" prefix, giving
            // "layout/layout_banner_0".
            MapHelper.putPairs(R.layout.item_user_song_list, names, "layout/item_user_song_list_0", R.layout.layout_banner, "layout/layout_banner_0");
            MapHelper.putPairs(R.layout.layout_home_bottom_navigation, names, "layout/layout_home_bottom_navigation_0", R.layout.layout_home_plate_title, "layout/layout_home_plate_title_0");
            MapHelper.putPairs(R.layout.layout_lyric_play_control, names, "layout/layout_lyric_play_control_0", R.layout.layout_mine_function, "layout/layout_mine_function_0");
            MapHelper.putPairs(R.layout.layout_mine_user_info, names, "layout/layout_mine_user_info_0", R.layout.layout_music_function, "layout/layout_music_function_0");
            // layout_play_detail and layout_play_detail_controller both exist; the shorter name
            // sorts first because a prefix precedes its extensions.
            MapHelper.putPairs(R.layout.layout_play_bottom_bar, names, "layout/layout_play_bottom_bar_0", R.layout.layout_play_detail, "layout/layout_play_detail_0");
            MapHelper.putPairs(R.layout.layout_play_detail_controller, names, "layout/layout_play_detail_controller_0", R.layout.layout_play_detail_info, "layout/layout_play_detail_info_0");
            MapHelper.putPairs(R.layout.layout_play_detail_title, names, "layout/layout_play_detail_title_0", R.layout.layout_play_queue_playing_layer, "layout/layout_play_queue_playing_layer_0");
            MapHelper.putPairs(R.layout.layout_playlist_detail_add_song, names, "layout/layout_playlist_detail_add_song_0", R.layout.layout_playlist_detail_play, "layout/layout_playlist_detail_play_0");
            MapHelper.putPairs(R.layout.layout_playlist_detail_save, names, "layout/layout_playlist_detail_save_0", R.layout.layout_playlist_detail_title, "layout/layout_playlist_detail_title_0");
            MapHelper.putPairs(R.layout.layout_search_history, names, "layout/layout_search_history_0", R.layout.layout_search_hot, "layout/layout_search_hot_0");
            MapHelper.putPairs(R.layout.layout_search_hot_singer, names, "layout/layout_search_hot_singer_0", R.layout.layout_search_info, "layout/layout_search_info_0");
            MapHelper.putPairs(R.layout.layout_search_result, names, "layout/layout_search_result_0", R.layout.layout_singer_detail_subscribe, "layout/layout_singer_detail_subscribe_0");
            MapHelper.putPairs(R.layout.layout_singer_title, names, "layout/layout_singer_title_0", R.layout.layout_title_common, "layout/layout_title_common_0");
            // The final call brings the pairs to 124; with an even count every call holds exactly
            // two pairs, so an odd total would leave one layout needing a call of its own.
            MapHelper.putPairs(R.layout.layout_user_playlist_detail_title, names, "layout/layout_user_playlist_detail_title_0", R.layout.view_ytb_floting_remove, "layout/view_ytb_floting_remove_0");
            // Assigned only after every call has run, and class initialization completes before
            // other threads can use the class, so other threads never observe a partial table.
            LAYOUT_NAMES = names;
        }
}
