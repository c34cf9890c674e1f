package com.quavedor.shape.base;

import android.support.v4.app.Fragment;

/**
 * Base of the older tab fragments; the fragment builds its own view in onCreateView.
 */
public class BaseFragment extends Fragment {
}
