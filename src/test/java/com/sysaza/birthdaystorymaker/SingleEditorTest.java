package com.sysaza.birthdaystorymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.SingleFragment;
import com.sysaza.birthdaystorymaker.Activity.ActivityListOfStory;
import com.sysaza.birthdaystorymaker.Activity.ActivitySingleStoryEditor;
import com.sysaza.birthdaystorymaker.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The template list and the single-photo editor. */
@RunWith(RobolectricTestRunner.class)
public class SingleEditorTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listTapOpensEditorOnThatTemplate() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnSingleStories).performClick();
        Intent toList = shadowOf(home).getNextStartedActivity();
        ActivityListOfStory list = Robolectric.buildActivity(ActivityListOfStory.class, toList).setup().get();
        RecyclerView grid = list.findViewById(R.id.rvStories);
        idle();
        grid.getChildAt(4).performClick();
        Intent toEditor = shadowOf(list).getNextStartedActivity();
        assertEquals(4, toEditor.getIntExtra("position", -1));
        ActivitySingleStoryEditor editor = Robolectric.buildActivity(ActivitySingleStoryEditor.class, toEditor).setup().get();
        idle();
        assertNotNull(SingleFragment.singleImage);
    }
}
