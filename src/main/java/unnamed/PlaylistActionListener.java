/*
 * Listener for two actions, primary and secondary, each given the MusicEntry being acted on.
 */
package unnamed;

public interface PlaylistActionListener {
    void onPrimaryAction(MusicEntry musicInfo);

    void onSecondaryAction(MusicEntry musicInfo);
}
