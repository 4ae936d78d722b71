/*
 * Updates the singer held by the detail fragment and rebinds the subscribe button to that same
 * object, so the button shows the new subscription state.
 */
package unnamed

import com.lanrovex.music.page.singer.SingerDetailFragment
import com.lanrovex.music.page.view.PlayDetailSubscribeButton

/**
 * Success of a subscription request on the singer detail page. kind 0: the user now subscribes to
 * the singer; kind 1: the user unsubscribed. The singer's state and the button follow.
 */
class SubscribeResultCallback(
    private val fragment: SingerDetailFragment,
    private val button: PlayDetailSubscribeButton,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        // With no singer loaded yet, the answer is dropped and the button keeps its old state.
        val singerInfo = fragment.singerInfo ?: return Unit
        singerInfo.isSubscribe = if (kind == 0) 1 else 0
        button.binding.setSingerInfo(singerInfo)
        return Unit
    }
}
