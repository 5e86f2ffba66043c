/*
 * Callback contract for list scroll positions with an extra offset, and for scroll state changes.
 */
package app.list.scroll;

import android.widget.AbsListView;

public interface ScrollListener {

    void onListScrolled(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount, final int offset);

    /**
     * Unlike onListScrolled, this callback receives only the state value and no view.
     */
    void onScrollStateChanged(final int scrollState);

}
