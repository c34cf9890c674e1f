/* Stand-in for the ButterKnife runtime: the older generated binder ("Name$$ViewBinder"). */
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
