/* Stand-in for material-dialogs: which button of a MaterialDialog was pressed. */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
