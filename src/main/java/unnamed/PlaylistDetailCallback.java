/*
 * Pushes data loaded for a playlist detail screen into the fragment and its bound views. The type
 * fixed at construction selects the branch: one stores playlist info, and the other fills the song
 * list and header and then reveals the content.
 */
package unnamed;

import com.drake.statelayout.StateLayout;
import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.ListData;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.page.playlist.PlaylistDetailFragment;
import com.lanrovex.music.page.view.PlayDetailSaveButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistDetailCallback implements Function1<Object, Object> {
    public final int type;
    public final PlaylistDetailFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlaylistDetailFragment playlistDetailFragment = this.fragment;
        // Type 0 expects a PlaylistInfo and any other type a ListData; a value of the wrong class
        // fails the cast.
        switch (this.type) {
            case 0:
                PlaylistInfo info = (PlaylistInfo) obj;
                // getClass() is called only to throw NullPointerException early when the value is
                // null.
                info.getClass();
                // The fragment's info is stored before the binding reads it back through
                // getPlaylistInfo, while the save button's binding receives the argument itself.
                playlistDetailFragment.setPlaylistInfo(info);
                ((FragmentPlaylistDetailBinding) playlistDetailFragment.getBinding()).setPlaylistInfo(playlistDetailFragment.getPlaylistInfo());
                PlayDetailSaveButton playDetailSaveButton = ((FragmentPlaylistDetailBinding) playlistDetailFragment.getBinding()).saveButton;
                playDetailSaveButton.getBinding().setPlaylistInfo(info);
                break;
            default:
                ListData listData = (ListData) obj;
                // The header's count is the number of records just set, so 12 records give a count
                // of 12, shown through the playlist_num string.
                playlistDetailFragment.getSongAdapter().setModels(listData.getRecords());
                PlaylistSongSizeHeadInfo playlistSongSizeHeadInfo = playlistDetailFragment.getSizeHeadInfo();
                playlistSongSizeHeadInfo.setSongListSize(listData.getRecords().size());
                String format = playlistDetailFragment.getString(R.string.playlist_num);
                playlistSongSizeHeadInfo.setFormatString(format);
                playlistDetailFragment.getSongAdapter().addHeader(playlistSongSizeHeadInfo);
                StateLayout stateLayout = ((FragmentPlaylistDetailBinding) playlistDetailFragment.getBinding()).stateLayout;
                // Content is shown last, once the models and header are in place.
                stateLayout.showContent();
                break;
        }
        // Unit is returned because the Kotlin function type needs a value.
        return unit;
    }

    public PlaylistDetailCallback(PlaylistDetailFragment playlistDetailFragment, int type) {
        this.type = type;
        this.fragment = playlistDetailFragment;
    }
}
