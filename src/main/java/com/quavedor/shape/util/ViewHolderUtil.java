package com.quavedor.shape.util;

/**
 * The name some older screens use for {@link ViewHolder}.
 */
public class ViewHolderUtil extends ViewHolder {
}
