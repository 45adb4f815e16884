// Stand-in for Android Studio's Instant Run runtime, which no registry here serves: thrown when a
// patch names a method or constructor that the class doesn't know.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
  public InstantReloadException(String message) {
    super(message);
  }
}
