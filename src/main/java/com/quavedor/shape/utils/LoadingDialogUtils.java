package com.quavedor.shape.utils;

import com.quavedor.shape.util.ProgressDialogUtil;

/**
 * The name some screens import for the loading dialog; the same dialog as
 * {@link ProgressDialogUtil} (show(context, message), dismiss()).
 */
public class LoadingDialogUtils extends ProgressDialogUtil {
}
