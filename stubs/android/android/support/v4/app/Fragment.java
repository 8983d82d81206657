// Stand-in for the old support library class that ARouter 1.5.2 calls (support-v4 is not served); forwards to androidx.
package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support-library Fragment. arouter-compiler's RouteProcessor calls
 * getTypeElement("android.support.v4.app.Fragment").asType() and fails with a
 * NullPointerException when the type is missing (AGP's jetifier would have renamed it).
 * arouter-api also references it (instanceof / setArguments) on its fragment path.
 */
public class Fragment {
  public void setArguments(Bundle args) {
  }
}
