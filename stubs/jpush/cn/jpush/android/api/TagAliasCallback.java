/* Stand-in for the JPush SDK: answer to an alias/tag setting. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
