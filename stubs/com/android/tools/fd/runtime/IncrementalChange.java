// Stand-in for Android Studio's Instant Run runtime, which no registry here serves: the hook that
// a patched class puts in a class's $change, with the one method that the app's classes call.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
  Object _access$dispatch(String s, Object... os);
}
