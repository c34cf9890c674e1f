/*
 * Adds one row, message and signature on two lines, to Start4Activity's lvStart4, creating a
 * plain-text ArrayAdapter on the first run so later runs add to the same adapter.
 */
package com.quavedor.shape.activity.start;

import android.widget.ArrayAdapter;

/**
 * Adds one recommended angel (name, then introduction) to the screen's list.
 */
class Start4AngelInfoRunnable implements Runnable {

    private final Start4Activity activity;
    private final String angelId;
    private final String message;
    private final String signature;

    Start4AngelInfoRunnable(Start4Activity activity, String angelId, String message, String signature) {
        this.activity = activity;
        this.angelId = angelId;
        this.message = message;
        this.signature = signature;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) activity.lvStart4.getAdapter();
        // The adapter is null only before the first row; setting it here lets later runs find it
        // and keep adding rows.
        if (adapter == null) {
            adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
            activity.lvStart4.setAdapter(adapter);
        }
        // For example, "Ann" and "Yoga coach" become the row "Ann\nYoga coach".
        adapter.add(message + "\n" + signature);
    }
}
