package com.quavedor.shape.grow;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.AppRun;
import com.quavedor.shape.R;
import com.quavedor.shape.module.grow.activity.GrowResultActivity;
import com.quavedor.shape.widget.WrapContentExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The growth result screen (nothing in the program opens it): it opens on the layout it shares with the analysis result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GrowResultTest {

    @Test
    public void opensOnTheSharedResultLayout() throws Exception {
        Activity result = AppRun.launch(new Intent(AppRun.context(), GrowResultActivity.class));
        assertTrue(result.findViewById(R.id.rlv_analysis_result) instanceof WrapContentExpandableListView);
        AppRun.screenshot(result, "grow-result");
    }
}
