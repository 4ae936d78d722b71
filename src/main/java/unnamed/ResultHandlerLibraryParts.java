/*
 * A two-argument callback whose behaviour depends on kind, with owner holding the object each case
 * works on. One case resets the evaluate dialog after a failed submit, one ends paging in the
 * comment dialog, and one registers item layouts and handlers on the play detail song list. One
 * checks which coroutine a flow emission comes from, and two find where in a text a search first
 * matches. Each case casts owner and both arguments to the types it expects and returns Unit, a
 * count or a pair.
 */
package unnamed;

import com.intlscapp.hjmusic.R;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.base.BaseActivity;
import com.lanrovex.music.page.base.BaseDialogFragment;
import com.lanrovex.music.page.base.BaseFragment;
import com.lanrovex.music.page.mine.FeedbackFragment;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.play.CommentReportDialogFragment;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.play.PlayCommentInputDialogFragment;
import com.lanrovex.music.page.play.PlayDetailFragment;
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment;
import com.lanrovex.music.page.view.DeleteAccountAlertDialog;
import com.lanrovex.music.page.view.EvaluateDialog;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Left out of the build: ResultHandler's cases that are copies of library internals (kotlinx.coroutines'
 * flow context check, kotlin.text's findAnyOf), and cases 2, 5 and 7 from another version whose fields
 * the current screens do not have; nothing in the app constructs ResultHandler with them.
 */
public final class ResultHandlerLibraryParts implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Typed per case: an EvaluateDialog, a PlayCommentDialogFragment, a PlayDetailFragment, a flow
     * collector, a char array or a list of strings.
     */
    public final Object owner;
    public final int kind;

    public ResultHandlerLibraryParts(final int n, final Object obj) {
        this.kind = n;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String msg;
        Object found = null;
        Unit result = Unit.INSTANCE;
        // Kinds other than 2, 5, 7, 10 and 13 all fall through to the multi-string search, so
        // owner must then be a list of strings.
        switch(this.kind) {
            case 2: {
                EvaluateDialog dialog = (EvaluateDialog) owner;
                msg = (String) p2;
                // Clears submitting and sets the progress view's visibility, then toasts the
                // message given as the second argument.
                dialog.submitting = false;
                ((DialogEvaluateBinding) dialog.getBinding()).progressLayout.progressView.setVisibility(8);
                ToastUtils.show(msg);
                return result;
            }
            case 5: {
                PlayCommentDialogFragment fragment = (PlayCommentDialogFragment) owner;
                fragment.commentPager.finishLoading();
                return result;
            }
            case 7: {
                PlayDetailFragment fragment = (PlayDetailFragment) owner;
                // The first argument is the adapter being set up. SongInfo and
                // PlaylistSongSizeHeadInfo are each registered in exactly one of its two layout
                // maps, chosen by whether the class is an interface.
                ItemAdapter adapter = (ItemAdapter) p1;
                Map typeLayouts = adapter.typeLayouts;
                Map interfaceLayouts = adapter.interfaceLayouts;
                // Interface types are registered apart from concrete classes
                if (Modifier.isInterface(SongInfo.class.getModifiers())) {
                    interfaceLayouts.put(TypeKeys.of(SongInfo.class), new TypeMapper(2, 24));
                } else {
                    typeLayouts.put(TypeKeys.of(SongInfo.class), new TypeMapper(2, 25));
                }
                if (Modifier.isInterface(PlaylistSongSizeHeadInfo.class.getModifiers())) {
                    interfaceLayouts.put(TypeKeys.of(PlaylistSongSizeHeadInfo.class), new TypeMapper(2, 26));
                } else {
                    typeLayouts.put(TypeKeys.of(PlaylistSongSizeHeadInfo.class), new TypeMapper(2, 27));
                }
                // Rows are added only after both types are registered; item handling and click
                // handling for view_root are attached afterwards.
                ItemAdapter.addItems(adapter, fragment.songList, 0, 6);
                adapter.itemCallback = new BindHandler(23);
                adapter.onViewClick(R.id.view_root, new ClickHandler(6));
                return result;
            }
            case 10: {
                // Counts how many elements of the emitting context match the collector's context:
                // p1 is the count so far and p2 one element of the emitting context.
                SafeFlowCollector collector = (SafeFlowCollector) owner;
                int count = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                // The job element is handled apart from the others: it must lead back to the
                // collector's own job, or the emission is rejected with the exception below.
                if (key == JobKeys.JOB) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob job = (CoroutineJob) element;
                    // Walk up the parents until a non-scoped job or the collector's own job is reached
                    while (job != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopedJob; a scoped job with no parent handle ends it with null.
                        if (job == collectJob || !(job instanceof ScopedJob)) {
                            found = job;
                            break;
                        }
                        ParentHandle handle = ((ScopedJob) job).getParentHandle();
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Example: an emission from a job whose scoped parent is the collector's job
                    // finds collectJob and passes, while one from an unrelated plain job finds
                    // that job and throws.
                    if (found != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + found + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A matching job adds one only when the collector has a job; if both are null
                    // the count stays unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other differing element sets the count to Integer.MIN_VALUE, so later
                    // increments keep it negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 13: {
                // A non-negative index from CompatHelper.toStringBuilder becomes the pair (index,
                // 1), and a negative one yields null; p2 is where the search starts.
                char[] arr = (char[]) owner;
                CharSequence charSequence2 = (CharSequence) p1;
                int startIndex = (Integer) p2;

                startIndex = CompatHelper.toStringBuilder(charSequence2, arr, startIndex, false);
                if (startIndex >= 0) {
                    found = new Pair(Integer.valueOf(startIndex), Integer.valueOf(1));
                }

                return found;
            }
            default: {
                // owner is the list of candidate strings, p1 the text and p2 the start index. The
                // result is (index, length of the matched string), or null.
                List it = (List) owner;
                CharSequence charSequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Collection strings = (Collection) it;
                Pair match;

                search: {
                    // A single candidate is searched with one CompatHelper.transform call instead
                    // of the scan over each position.
                    if (strings.size() == 1) {
                        String string = (String) CollectionUtils.single((Iterable) strings);
                        int index = CompatHelper.transform(charSequence, string, startIndex, 4);
                        if (index >= 0) {
                            match = new Pair(Integer.valueOf(index), string);
                        } else {
                            match = null;
                        }
                    } else {
                        // Try every position from the start index and take the first pattern matching there
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        // The range ends at length(), one past the last index, so an empty
                        // candidate can still match at the very end.
                        IntProgression range = new IntRange(startIndex, charSequence.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // Strings are compared with String.regionMatches; other character
                        // sequences go through CompatHelper.regionMatches, using the same loop
                        // over positions.
                        if (charSequence instanceof String) {
                            if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                                while (true) {
                                    String matched = null;
                                    Iterator stringIterator = ((Iterable) strings).iterator();
                                    while (stringIterator.hasNext()) {
                                        String string = (String) stringIterator.next();
                                        // Candidates are tried in iteration order, so at a given
                                        // position the first listed match wins even if a longer
                                        // one also matches. For example, candidates ["a", "ab"]
                                        // searched in "xab" from 0 give (1, "a").
                                        if (string.regionMatches(0, (String) charSequence, startIndex, string.length())) {
                                            matched = string;
                                            break;
                                        }
                                    }
                                    if (matched != null) {
                                        match = new Pair(Integer.valueOf(startIndex), matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                            }
                            match = null;
                        } else {
                            if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                                while (true) {
                                    String matched = null;
                                    Iterator stringIterator = ((Iterable) strings).iterator();
                                    while (stringIterator.hasNext()) {
                                        String string = (String) stringIterator.next();
                                        if (CompatHelper.regionMatches(string, 0, charSequence, startIndex, string.length(), false)) {
                                            matched = string;
                                            break;
                                        }
                                    }
                                    if (matched != null) {
                                        match = new Pair(Integer.valueOf(startIndex), matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                            }
                            match = null;
                        }
                    }
                }

                if (match != null) {
                    // The matched string is replaced by its length, so (1, "a") becomes (1, 1).
                    found = new Pair(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return found;
            }
        }
    }
}
