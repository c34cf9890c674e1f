/* Stand-in for the pull-to-refresh library's ILoadingLayout under its obfuscated name. */
package com.handmark.pulltorefresh.library;

public interface b_2 {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
