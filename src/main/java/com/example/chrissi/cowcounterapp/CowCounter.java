/*
 * Keeps one cow count that starts at 0. addCow raises it by one, removeCow lowers it by one but
 * never below zero, and getCounter reads it. Every method first checks the static $change hook
 * and, when it is set, passes the call with this to the hook and skips the local code.
 * Construction goes through init, which sets the count only when no hook is present.
 */
package com.example.chrissi.cowcounterapp;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CowCounter {
  // Instant Run hook: when set, calls are dispatched to the patched implementation
  public static transient volatile IncrementalChange $change;
  /**
   * Changed only by the methods below; with removeCow clamping, no negative value is produced in
   * this class.
   */
  private int counter;

  public CowCounter() {
    init();
  }

  CowCounter(Object[] os, InstantReloadException e) {
    initBySignature(os, e);
  }

  public int getCounter() {
    IncrementalChange change = $change;
    if (change != null) {
      // The hook returns a boxed value, so it is read as Number and narrowed with intValue.
      return ((Number) change._access$dispatch("getCounter.()I", new Object[]{this})).intValue();
    }

    return counter;
  }

  private void setCounter(int pCounter) {
    IncrementalChange change = $change;
    if (change != null) {
      // The int argument is boxed into the array after this so the hook gets both the instance and
      // the new value.
      change._access$dispatch("setCounter.(I)V", new Object[]{this, pCounter});
      return;
    }

    counter = pCounter;
  }

  public void addCow() {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("addCow.()V", new Object[]{this});
      return;
    }

    // No upper bound is checked; at Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
    counter++;
  }

  public void removeCow() {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("removeCow.()V", new Object[]{this});
      return;
    }

    // Decrement first, then clamp: a count of 3 becomes 2, while a count of 0 becomes -1 and is
    // reset to 0.
    counter--;
    if (counter < 0){
      counter = 0;
    }
  }

  // Lets a patched class reach the superclass methods of this instance
  public static Object access$super(CowCounter counter, String s, Object... os) {
    // Every exception is passed to rethrow$ so checked exceptions from wait, finalize or clone
    // escape without being declared.
    try {
      Object o;
      // Selects the Object method by the hash of s; unmatched strings throw InstantReloadException
      // naming s and its hash.
      switch (s.hashCode()) {
        case -2128160755:
          o = counter.super$toString();
          break;
        case -1600833221:
          counter.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
          o = null;
          break;
        case -1554832987:
          counter.super$finalize();
          o = null;
          break;
        case -1166127280:
          counter.super$notify();
          o = null;
          break;
        case -1021472056:
          counter.super$wait(((Number) os[0]).longValue());
          o = null;
          break;
        case -712101345:
          counter.super$notifyAll();
          o = null;
          break;
        case 201261558:
          o = counter.super$getClass();
          break;
        case 244142972:
          counter.super$wait();
          o = null;
          break;
        case 1403628309:
          o = counter.super$hashCode();
          break;
        case 1814730534:
          o = counter.super$equals(os[0]);
          break;
        case 2025021518:
          o = counter.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              s, Integer.valueOf(s.hashCode()), "com/example/chrissi/cowcounterapp/CowCounter"));
      }
      return o;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void init() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] os = new Object[1];
      // The array stores itself in slot 0; the hook's returned array supplies the signature string
      // read by initBySignature.
      os[0] = os;
      initBySignature((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
    }
    // When the hook is set, init$body is responsible for setting up the instance, so counter is
    // assigned 0 only on the else path.
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/example/chrissi/cowcounterapp/CowCounter;)V", new Object[]{this});
    } else {
      counter = 0;
    }
  }

  /**
   * One known signature does nothing, the other reruns init; any other string in os[0] throws
   * InstantReloadException.
   */
  private void initBySignature(Object[] os, InstantReloadException e) {
    String s = (String) os[0];
    switch (s.hashCode()) {
      case -1968665286:
        break;
      case 1064083084:
        init();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            s, Integer.valueOf(s.hashCode()), "com/example/chrissi/cowcounterapp/CowCounter"));
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast is erased, so the throwable passes through unchanged and the declared
    // return value is never produced.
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
