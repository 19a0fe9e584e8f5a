// Stand-in for Flutter's FlutterActivity.
package io.flutter.app;

import android.app.Activity;
import io.flutter.view.FlutterView;

public class FlutterActivity extends Activity {
  /**
   * This is a plain map of channels, not Flutter's rendering view.
   */
  private final FlutterView view = new FlutterView();

  public FlutterView getFlutterView() {
    return view;
  }
}
