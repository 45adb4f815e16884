/*
 * Robolectric tests that start the counter screen the way a launcher would, then drive it only
 * through button clicks. After each click they check the label text and the bar's layout width.
 * launch runs before every test, so each test gets a fresh activity with both counts at zero.
 * countUpAndDown is the shared script for one colour, and the per-colour tests wrap it with checks
 * that the other colour is left alone.
 */
package com.example.chrissi.cowcounterapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {
  private CounterActivity activity;

  @Before
  public void launch() {
    // Started as a launcher starts the app: by the manifest's MAIN/LAUNCHER activity.
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Fails every test here, before any counting, if the manifest's launcher activity is not
    // CounterActivity.
    assertEquals(CounterActivity.class.getName(), intent.getComponent().getClassName());
    // setup() drives the activity through create, start and resume, so the views exist and
    // onCreate's first changeText calls have already run.
    activity = Robolectric.buildActivity(CounterActivity.class, intent).setup().get();
  }

  @Test
  public void startShowsBothCountsAtZero() {
    assertEquals("0", text(R.id.tv_white));
    assertEquals("0", text(R.id.tv_brown));
    assertEquals(0, barWidth(R.id.relativ_layout_bar_black));
    assertEquals(0, barWidth(R.id.relativ_layout_bar_brown));
    // The close button's label comes only from the layout and resources, since this class never
    // sets it.
    assertEquals("Close", ((Button) activity.findViewById(R.id.btn_close)).getText().toString());
  }

  @Test
  public void blackAndWhiteCowsAreCounted() {
    countUpAndDown(activity.btnAddWhiteCow, activity.btnRemoveWhiteCow, R.id.tv_white, R.id.relativ_layout_bar_black);
    assertEquals("0", text(R.id.tv_brown));
    assertEquals(0, activity.getBrownCowCount().getCounter());
  }

  @Test
  public void brownCowsAreCounted() {
    // One white cow first, so the test can show that brown clicks leave a nonzero other count at 1
    // rather than only at 0.
    activity.btnAddWhiteCow.performClick();
    countUpAndDown(activity.btnAddBrownCow, activity.btnRemoveBrownCow, R.id.tv_brown, R.id.relativ_layout_bar_brown);
    assertEquals("1", text(R.id.tv_white));
    assertEquals(1, activity.getWhiteCowCount().getCounter());
  }

  @Test
  public void closeButtonFinishesTheScreen() {
    activity.btnAddWhiteCow.performClick();
    // Checked after an ordinary click, so the test proves that only the close button finishes the
    // screen.
    assertFalse(activity.isFinishing());
    activity.findViewById(R.id.btn_close).performClick();
    assertTrue(activity.isFinishing());
  }

  // +, +, + shows 3 with the bar growing each time; -, -, -, - ends at 0, the last press changing nothing.
  private void countUpAndDown(Button add, Button remove, int textId, int barId) {
    int width = barWidth(barId);
    for (int i = 1; i <= 3; i++) {
      add.performClick();
      assertEquals(String.valueOf(i), text(textId));
      // Compares against the previous width rather than an exact pixel value, so the test does not
      // depend on the display density.
      assertTrue(barWidth(barId) > width);
      width = barWidth(barId);
    }
    // i runs 2, 1, 0: the label expected after each of three removes from 3.
    for (int i = 2; i >= 0; i--) {
      remove.performClick();
      assertEquals(String.valueOf(i), text(textId));
      assertTrue(barWidth(barId) < width);
      width = barWidth(barId);
    }
    // A fourth remove at 0 must leave the label at "0" and the width at 0, so the count may not go
    // below zero.
    remove.performClick();
    assertEquals("0", text(textId));
    assertEquals(0, barWidth(barId));
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private int barWidth(int id) {
    View bar = activity.findViewById(id);
    // Reads the LayoutParams width that changeText sets, not a measured width, so no layout pass
    // is needed.
    return bar.getLayoutParams().width;
  }
}
