/*
 * Runs the cow counter screen. onCreate inflates the layout, looks up the two count labels and
 * four count buttons, and gives all five buttons, close included, one shared click listener built
 * with this activity. Each colour keeps its own CowCounter, and changeText turns a counter into
 * what the screen shows: the number in a label and the width of that colour's bar. The two
 * changeText calls at the end of onCreate make labels and bars match the counters before any
 * click. Getters expose the counters and labels outside the class.
 */
package com.example.chrissi.cowcounterapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The counter screen and the app's start: a count and a bar each for the black-and-white ("sw")
 * and the brown cows, their add and remove buttons, and a button that closes the screen.
 */
public class CounterActivity extends Activity {
  // How far a bar grows for each cow, in dp
  private static final int BAR_STEP_DP = 10;

  /**
   * Package-private rather than private, so the tests in this package can click these buttons
   * directly.
   */
  Button btnAddWhiteCow;
  Button btnRemoveWhiteCow;
  Button btnAddBrownCow;
  Button btnRemoveBrownCow;
  /**
   * Created with the activity and final, so both counts live exactly as long as this activity
   * instance and start at zero with it.
   */
  private final CowCounter whiteCowCount = new CowCounter();
  private final CowCounter brownCowCount = new CowCounter();
  private TextView tvCowCountWhite;
  private TextView tvCowCountBrown;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before every findViewById, which would otherwise find no views.
    setContentView(R.layout.activity_counter);
    tvCowCountWhite = findViewById(R.id.tv_white);
    tvCowCountBrown = findViewById(R.id.tv_brown);
    btnAddWhiteCow = findViewById(R.id.btn_add_white);
    btnRemoveWhiteCow = findViewById(R.id.btn_remove_white);
    btnAddBrownCow = findViewById(R.id.btn_add_brown);
    btnRemoveBrownCow = findViewById(R.id.btn_remove_brown);

    // One handler for all five buttons: the close button falls to its else branch.
    View.OnClickListener listener = new CounterActivity$1(this);
    btnAddWhiteCow.setOnClickListener(listener);
    btnRemoveWhiteCow.setOnClickListener(listener);
    btnAddBrownCow.setOnClickListener(listener);
    btnRemoveBrownCow.setOnClickListener(listener);
    findViewById(R.id.btn_close).setOnClickListener(listener);

    // Draws the starting state; at count 0 each bar gets width 0.
    changeText(tvCowCountWhite, whiteCowCount, R.id.tv_white, R.id.relativ_layout_bar_black, "sw");
    changeText(tvCowCountBrown, brownCowCount, R.id.tv_brown, R.id.relativ_layout_bar_brown, "brown");
  }

  public CowCounter getWhiteCowCount() {
    return whiteCowCount;
  }

  public CowCounter getBrownCowCount() {
    return brownCowCount;
  }

  public TextView getTvCowCountWhite() {
    return tvCowCountWhite;
  }

  public TextView getTvCowCountBrown() {
    return tvCowCountBrown;
  }

  /**
   * Shows the counter's value in tv and sizes the bar with barId by it, a fixed step per cow.
   */
  public void changeText(TextView tv, CowCounter counter, int textId, int barId, String kind) {
    tv.setText(String.valueOf(counter.getCounter()));
    View bar = findViewById(barId);
    // The count times 10 dp, converted to pixels. For example, 3 cows at density 2.0 give round(3
    // * 10 * 2.0) = 60 px.
    bar.getLayoutParams().width =
        Math.round(counter.getCounter() * BAR_STEP_DP * getResources().getDisplayMetrics().density);
    // Changing the LayoutParams width alone does not relayout the view, so the new width would not
    // show without this call.
    bar.requestLayout();
  }
}
