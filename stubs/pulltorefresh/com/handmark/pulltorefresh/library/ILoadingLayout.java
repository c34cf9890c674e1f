/* Stand-in for the pull-to-refresh library's ILoadingLayout: the labels of a header or footer. */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout extends b_2 {
}
