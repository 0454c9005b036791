/*
 * Base for pull-to-refresh headers: it holds the pull limit, 64 dp by default, and leaves drawing
 * the pull and the refreshing state to subclasses.
 */
package com.teltaria.framework.widgets.pullrefresh;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The header a PullRefreshLayout shows above its content. It fills the layout behind the content;
 * the layout reports each change of the pull with setDragOffset and starts/stops the refreshing
 * animation. A pull of getMaxDragDistance() or more, released, starts a refresh.
 */
public abstract class RefreshView extends FrameLayout {
    private int maxDragDistance;

    public RefreshView(Context context) {
        super(context);
        maxDragDistance = dp2px(64);
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public int getMaxDragDistance() {
        return maxDragDistance;
    }

    protected int dp2px(int dp) {
        // Rounds to the nearest pixel: 64 dp at density 2.75 is 176.0, plus 0.5 truncates to 176;
        // 3 dp at 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** offset is the change of the pull since the last call (negative while it goes back), not a position. */
    public abstract void setDragOffset(int offset);

    public abstract void startRefreshAnim();

    public abstract void stopRefreshAnim();

    public abstract boolean isRunningAnim();
}
