/*
 * Declares empty marker interfaces, one per screen, and two classes that implement them all, each
 * holding the app-wide SingletonComponent. The interfaces declare no members, so the cast a screen
 * makes on generatedComponent() is the only check. A screen whose interface is missing from
 * ActivityComponentImpl or FragmentComponentImpl fails with ClassCastException. Screens then reach
 * shared objects through singletonComponent, such as userSessionProvider.
 */
package unnamed

import javax.inject.Provider

// The components the Hilt_* classes inject from (GUIDE decision 3: no annotation processor makes
// them). Each screen casts generatedComponent() to its own type below; one activity component
// class and one fragment component class stand for all of them.

interface LoginActivityInjector
/**
 * Activity screens: each interface here must also appear in ActivityComponentImpl's list.
 */
interface LyricActivityInjector
interface MainActivityInjector
interface SplashActivityInjector

/**
 * Fragment and dialog screens: each interface here must also appear in FragmentComponentImpl's
 * list.
 */
interface CommentReportDialogFragmentInjector
interface DeleteAccountAlertDialogComponent
interface EmptyFragmentComponent
interface EvaluateDialogComponent
interface FeedbackFragmentInjector
interface MineFragmentInjector
interface PlatePlaylistFragmentComponent
interface PlayCommentDialogFragmentInjector
interface PlayCommentInputDialogFragmentInjector
interface PlayCountdownDialogFragmentInjector
interface PlayDetailFragmentInjector
interface PlayMenuDialogFragmentInjector
interface PlaySongIntroFragmentInjector
interface PlaylistAddDialogFragmentComponent
interface PlaylistAddSongFragmentComponent
interface PlaylistCreateDialogFragmentComponent
interface PlaylistDescFragmentComponent
interface PlaylistDetailEditFragmentComponent
interface PlaylistDetailFragmentComponent
interface PlaylistDetailPlate6FragmentComponent
interface PlaylistFragmentComponent
interface PlaylistIntroEditDialogFragmentInjector
interface PlaylistMenuDialogFragmentInjector
interface PlaylistNameEditDialogFragmentInjector
interface PlaylistUserCreateFragmentInjector
interface PlaylistUserSaveFragmentInjector
interface PlaylistVideoFragmentInjector
interface RecentlyPlaySongDetailFragmentInjector
interface SearchFragmentInjector
interface SettingFragmentInjector
interface SingerDetailFragmentInjector
interface SingerFragmentInjector
interface SingerIntroFragmentInjector
interface UserCreatePlaylistDetailFragmentInjector
interface UserMessageFragmentInjector
interface UserSaveSongDetailFragmentInjector
interface WebFragmentComponent

/** What the screens get injected, app-wide. */
class SingletonComponent {
    /** A new UserSession per injection, read from the login state stored at that moment. */
    @JvmField
    val userSessionProvider: Provider<UserSession> = Provider { UserSession() }

    /**
     * One shared instance; both component classes are handed it, so every screen reads the same
     * provider.
     */
    companion object {
        @JvmField
        val INSTANCE = SingletonComponent()
    }
}

/**
 * Implements every activity interface, so any activity's cast succeeds; adding an activity means
 * adding its interface to this list.
 */
class ActivityComponentImpl(@JvmField val singletonComponent: SingletonComponent) :
    LoginActivityInjector, LyricActivityInjector, MainActivityInjector, SplashActivityInjector

/**
 * Implements every fragment and dialog interface. A new screen's interface must be added here as
 * well as declared above, or that screen's cast fails.
 */
class FragmentComponentImpl(@JvmField val singletonComponent: SingletonComponent) :
    CommentReportDialogFragmentInjector, DeleteAccountAlertDialogComponent, EmptyFragmentComponent,
    EvaluateDialogComponent, FeedbackFragmentInjector, MineFragmentInjector,
    PlatePlaylistFragmentComponent, PlayCommentDialogFragmentInjector,
    PlayCommentInputDialogFragmentInjector, PlayCountdownDialogFragmentInjector,
    PlayDetailFragmentInjector, PlayMenuDialogFragmentInjector, PlaySongIntroFragmentInjector,
    PlaylistAddDialogFragmentComponent, PlaylistAddSongFragmentComponent,
    PlaylistCreateDialogFragmentComponent, PlaylistDescFragmentComponent,
    PlaylistDetailEditFragmentComponent, PlaylistDetailFragmentComponent,
    PlaylistDetailPlate6FragmentComponent, PlaylistFragmentComponent,
    PlaylistIntroEditDialogFragmentInjector, PlaylistMenuDialogFragmentInjector,
    PlaylistNameEditDialogFragmentInjector, PlaylistUserCreateFragmentInjector,
    PlaylistUserSaveFragmentInjector, PlaylistVideoFragmentInjector,
    RecentlyPlaySongDetailFragmentInjector, SearchFragmentInjector, SettingFragmentInjector,
    SingerDetailFragmentInjector, SingerFragmentInjector, SingerIntroFragmentInjector,
    UserCreatePlaylistDetailFragmentInjector, UserMessageFragmentInjector,
    UserSaveSongDetailFragmentInjector, WebFragmentComponent
