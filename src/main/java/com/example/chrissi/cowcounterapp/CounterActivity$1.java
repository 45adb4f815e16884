/*
 * Handles clicks for a CounterActivity screen. onClick compares the clicked view by reference with
 * four button fields of the activity, adds to or removes from the white or brown CowCounter, and
 * then calls changeText with that counter, its text view, two resource ids and a label so the
 * activity can refresh its display. Any other view finishes the activity. Each entry point first
 * reads the static $change hook and, when it is set, hands the call to the hook instead of running
 * the local code. The activity reference is stored in init before the hook is consulted.
 */
package com.example.chrissi.cowcounterapp;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CounterActivity$1 implements View.OnClickListener {
  // Instant Run hook: when set, calls are dispatched to the patched implementation
  public static transient volatile IncrementalChange $change;
  /**
   * Owning activity; every branch of onClick reads its button fields or getters, so it must be set
   * before a click arrives.
   */
  public CounterActivity this$0;

  public CounterActivity$1(CounterActivity this$0) {
    init(this$0);
  }

  CounterActivity$1(Object[] os, InstantReloadException e) {
    initBySignature(os, e);
  }

  private void init(CounterActivity this$0) {
    IncrementalChange change = $change;
    // Assigned before the hook check, so the field holds the activity even when $change takes over
    // construction.
    this.this$0 = this$0;
    if (change != null) {
      Object[] os = new Object[2];
      os[0] = os;
      os[1] = this$0;
      // os[0] holds the array itself and os[1] the activity; the returned array carries the
      // signature string that initBySignature routes on.
      Object[] patchedArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/example/chrissi/cowcounterapp/CounterActivity;)Ljava/lang/Object;",
          os);
      // Reads back os[1] because the hook may replace the activity argument, and that value is
      // what init$body receives.
      this$0 = (CounterActivity) os[1];
      initBySignature(patchedArgs, null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/example/chrissi/cowcounterapp/CounterActivity$1;Lcom/example/chrissi/cowcounterapp/CounterActivity;)V",
          new Object[]{this, this$0});
    }
  }

  /**
   * Routes by the constructor signature in os[0]: one known signature does nothing, the other
   * reruns init with the activity in os[1]; any other string throws InstantReloadException.
   */
  private void initBySignature(Object[] os, InstantReloadException e) {
    String s = (String) os[0];
    switch (s.hashCode()) {
      case -1968665286:
        break;
      case 597390015:
        init((CounterActivity) os[1]);
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            s, Integer.valueOf(s.hashCode()), "com/example/chrissi/cowcounterapp/CounterActivity$1"));
    }
  }

  @Override
  public void onClick(View v) {
    IncrementalChange change = $change;
    if (change != null) {
      // When the hook handles the click, the return skips all local branches, so no counter
      // changes here.
      change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
      return;
    }

    // Views are compared with ==, so only these exact button instances match; the branches are
    // checked in this order and the first match wins.
    if (v == this$0.btnAddWhiteCow) {
      // The count changes before changeText, so the refreshed text reflects the new value.
      this$0.getWhiteCowCount().addCow();
      this$0.changeText(this$0.getTvCowCountWhite(), this$0.getWhiteCowCount(), R.id.tv_white, R.id.relativ_layout_bar_black, "sw");
    } else if (v == this$0.btnRemoveWhiteCow) {
      // removeCow stops at zero, so a remove at 0 leaves 0 while changeText still runs.
      this$0.getWhiteCowCount().removeCow();
      this$0.changeText(this$0.getTvCowCountWhite(), this$0.getWhiteCowCount(), R.id.tv_white, R.id.relativ_layout_bar_black, "sw");
    } else if (v == this$0.btnRemoveBrownCow) {
      this$0.getBrownCowCount().removeCow();
      this$0.changeText(this$0.getTvCowCountBrown(), this$0.getBrownCowCount(), R.id.tv_brown, R.id.relativ_layout_bar_brown, "brown");
    } else if (v == this$0.btnAddBrownCow) {
      this$0.getBrownCowCount().addCow();
      this$0.changeText(this$0.getTvCowCountBrown(), this$0.getBrownCowCount(), R.id.tv_brown, R.id.relativ_layout_bar_brown, "brown");
    } else {
      // Any view that is none of the four buttons ends the activity.
      this$0.finish();
    }

  }

  // Lets a patched class reach the superclass methods of this instance
  public static Object access$super(CounterActivity$1 o, String s, Object... os) {
    // Every exception, checked ones included, goes through rethrow$ so it leaves unchanged despite
    // the undeclared signature.
    try {
      Object o1;
      // Dispatches on the hash of the method string s; a string with no matching case throws
      // InstantReloadException with s and its hash.
      switch (s.hashCode()) {
        case -2128160755:
          o1 = o.super$toString();
          break;
        case -1600833221:
          o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
          o1 = null;
          break;
        case -1554832987:
          o.super$finalize();
          o1 = null;
          break;
        case -1166127280:
          o.super$notify();
          o1 = null;
          break;
        case -1021472056:
          o.super$wait(((Number) os[0]).longValue());
          o1 = null;
          break;
        case -712101345:
          o.super$notifyAll();
          o1 = null;
          break;
        case 201261558:
          o1 = o.super$getClass();
          break;
        case 244142972:
          o.super$wait();
          o1 = null;
          break;
        case 1403628309:
          o1 = o.super$hashCode();
          break;
        case 1814730534:
          o1 = o.super$equals(os[0]);
          break;
        case 2025021518:
          o1 = o.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              s, Integer.valueOf(s.hashCode()), "com/example/chrissi/cowcounterapp/CounterActivity$1"));
      }
      return o1;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw.
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$wait(long p0, int p1) throws InterruptedException {
    super.wait(p0, p1);
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$notify() {
    super.notify();
  }

  private void super$wait(long p0) throws InterruptedException {
    super.wait(p0);
  }

  private void super$notifyAll() {
    super.notifyAll();
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private void super$wait() throws InterruptedException {
    super.wait();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object p0) {
    return super.equals(p0);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
