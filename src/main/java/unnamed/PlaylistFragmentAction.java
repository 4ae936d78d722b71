package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.play.PlayMenuDialogFragment;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Shared callback; type 0 handles a row click, 1 the menu button, 2 a reload, 3 header binding,
 * and any other value sets up the adapter.
 */
public final class PlaylistFragmentAction implements CoroutineFunction {
    public final int type;
    public final UserCreatePlaylistDetailFragment fragment;

    public PlaylistFragmentAction(UserCreatePlaylistDetailFragment UserCreatePlaylistDetailFragmentVar, int i) {
        this.type = i;
        this.fragment = UserCreatePlaylistDetailFragmentVar;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        UserCreatePlaylistDetailFragment fragment1 = this.fragment;
        switch (this.type) {
            case 0: {
                ViewHolderItem viewHolderItem = (ViewHolderItem)object;
                // The follow-up step is handed to the ad helper as a DispatchingAction with the
                // placement key.
                FragmentNavigator.showInterstitialAd(fragment1.requireHost(), "user_create_playlist", new DispatchingAction(15, fragment1, viewHolderItem));
                return unit;
            }
            case 1: {
                ViewHolderItem viewHolderItem = (ViewHolderItem)object;
                // The row's model must be a SongInfo, or the cast throws.
                SongInfo songInfo = (SongInfo) viewHolderItem.getModel();
                MenuConfig menuConfig = new MenuConfig();
                menuConfig.firstOption = true;
                menuConfig.secondOption = true;
                menuConfig.fifthOption = true;
                PlayMenuDialogFragment dialogFragment = new PlayMenuDialogFragment();
                Bundle bundle = new Bundle();
                // The dialog gets the song and menu config as Serializable arguments under these
                // keys.
                bundle.putSerializable("songInfo", songInfo);
                bundle.putSerializable("menuConfig", menuConfig);
                dialogFragment.setArguments(bundle);
                DialogManager dialogManager = fragment1.getDialogManager();
                dialogFragment.show(dialogManager, "PlayMenuDialogFragment");
                DispatchingAction action = new DispatchingAction(16, fragment1, songInfo);
                ItemCallback listener = new ItemCallback(fragment1, songInfo, dialogFragment, 5);
                // Callbacks are attached after show() is called.
                dialogFragment.primaryCallback = action;
                dialogFragment.secondaryCallback = listener;
                EventTracker.track(((SongInfo) viewHolderItem.getModel()).getSongId(), "user_create_playlist_song_menu");
                return unit;
            }
            case 2: {
                fragment1.reload();
                return unit;
            }
            case 3: {
                // object is the header view, which must contain tv_add_song.
                View view = (View) object;
                TextView textView = (TextView) view.findViewById(R.id.tv_add_song);
                textView.setOnClickListener(new PlaylistClickListener(fragment1, 1));
                return unit;
            }
            default: {
                AdapterBinder binder = (AdapterBinder)object;
                Map typeMap = binder.typeMap;
                Map interfaceTypeMap = binder.interfaceTypeMap;
                // Binds the fragment's data before the item types are registered.
                AdapterBinder.configure(binder, fragment1.adapterData, 0, 6);
                // Interface types go into interfaceTypeMap and concrete classes into typeMap, each
                // with its own resolver.
                if (Modifier.isInterface(SongInfo.class.getModifiers())) {
                    interfaceTypeMap.put(ClassDescriptors.getDescriptor(SongInfo.class), new ViewTypeResolver(2, 10));
                } else {
                    typeMap.put(ClassDescriptors.getDescriptor(SongInfo.class), new ViewTypeResolver(2, 11));
                }
                if (Modifier.isInterface(PlaylistSongSizeHeadInfo.class.getModifiers())) {
                    interfaceTypeMap.put(ClassDescriptors.getDescriptor(PlaylistSongSizeHeadInfo.class), new ViewTypeResolver(2, 12));
                } else {
                    typeMap.put(ClassDescriptors.getDescriptor(PlaylistSongSizeHeadInfo.class), new ViewTypeResolver(2, 13));
                }
                // Reuses this class with types 0 and 1, so row and menu clicks land in those
                // cases.
                binder.onClick(R.id.view_root, new PlaylistFragmentAction(fragment1, 0));
                binder.onClick(R.id.iv_menu, new PlaylistFragmentAction(fragment1, 1));
                return unit;
            }
        }
    }
}
