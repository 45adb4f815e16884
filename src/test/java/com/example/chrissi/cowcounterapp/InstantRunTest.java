/*
 * Checks the Instant Run hooks built into CowCounter, CounterActivity$1 and BuildConfig. When a
 * class's static $change holds an IncrementalChange, calls that would run the class's own code go
 * to _access$dispatch with a signature string, and the patch's return value stands in for the
 * result. access$super answers Object's methods by signature and throws InstantReloadException on
 * names it does not know. Each test installs a lambda as the patch and records the signatures it
 * receives.
 */
package com.example.chrissi.cowcounterapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstantRunTest {
  private final List<String> calls = new ArrayList<>();

  @After
  public void clearPatches() {
    // $change is static, so a patch left here would carry into later tests in the same JVM.
    CowCounter.$change = null;
    CounterActivity$1.$change = null;
    BuildConfig.$change = null;
  }

  @Test
  public void counterCallsGoToThePatch() {
    CowCounter counter = new CowCounter();
    CowCounter.$change = (s, os) -> {
      calls.add(s);
      // addCow is void, so its null return is ignored; only getCounter needs a real value.
      return s.equals("getCounter.()I") ? 42 : null;
    };
    counter.addCow();
    assertEquals(42, counter.getCounter());
    CowCounter.$change = null;
    // 0 rather than 1 shows that the patched addCow never touched the counter's own state.
    assertEquals(0, counter.getCounter());
    assertEquals(List.of("addCow.()V", "getCounter.()I"), calls);
  }

  @Test
  public void constructorGoesToThePatchAndUnknownSignatureThrows() {
    CowCounter.$change = (s, os) -> {
      calls.add(s);
      // The first array element names the super constructor. Object's no-argument constructor lets
      // construction go on to init$body, while an unknown name throws, as the next lines check.
      return new Object[]{"java/lang/Object.()V"};
    };
    new CowCounter();
    assertEquals(List.of("init$args.([Ljava/lang/Object;)Ljava/lang/Object;",
        "init$body.(Lcom/example/chrissi/cowcounterapp/CowCounter;)V"), calls);

    CowCounter.$change = (s, os) -> new Object[]{"unknown.()V"};
    assertThrows(InstantReloadException.class, CowCounter::new);
  }

  @Test
  public void clickGoesToThePatch() {
    CounterActivity activity = Robolectric.buildActivity(CounterActivity.class).setup().get();
    CounterActivity$1.$change = (s, os) -> calls.add(s);
    activity.btnAddWhiteCow.performClick();
    activity.findViewById(R.id.btn_close).performClick();
    assertEquals(List.of("onClick.(Landroid/view/View;)V", "onClick.(Landroid/view/View;)V"), calls);
    // The patch replaced both onClick bodies, so neither the add nor the close ran.
    assertEquals(0, activity.getWhiteCowCount().getCounter());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void accessSuperAnswersObjectMethodsAndThrowsOnUnknownNames() {
    CowCounter counter = new CowCounter();
    BuildConfig config = new BuildConfig();
    // A null activity is enough here, because only hashCode and an unknown name are asked of the
    // handler.
    CounterActivity$1 handler = new CounterActivity$1(null);
    assertEquals(counter.hashCode(), CowCounter.access$super(counter, "hashCode.()I"));
    assertEquals(config.hashCode(), BuildConfig.access$super(config, "hashCode.()I"));
    assertEquals(handler.hashCode(), CounterActivity$1.access$super(handler, "hashCode.()I"));
    assertThrows(InstantReloadException.class, () -> CowCounter.access$super(counter, "unknown.()V"));
    assertThrows(InstantReloadException.class, () -> BuildConfig.access$super(config, "unknown.()V"));
    assertThrows(InstantReloadException.class, () -> CounterActivity$1.access$super(handler, "unknown.()V"));
  }
}
