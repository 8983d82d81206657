// Stand-in for the old support library class that ARouter 1.5.2 calls (support-v4 is not served); forwards to androidx.
package android.support.v4.app;

import android.os.Bundle;

/** Stand-in for Postcard.withOptionsCompat(ActivityOptionsCompat); forwards to androidx.core. */
public class ActivityOptionsCompat {
  private final androidx.core.app.ActivityOptionsCompat delegate;

  public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat delegate) {
    this.delegate = delegate;
  }

  public Bundle toBundle() {
    return delegate == null ? null : delegate.toBundle();
  }
}
