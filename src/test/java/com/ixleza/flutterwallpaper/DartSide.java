/*
 * Builds MainActivity under Robolectric and hands one call, with a single "url" argument, to the
 * handler on the "samples.flutter.io/battery" channel. It then reports as text which Result
 * callback fired, each started intent and the paths given to the media scanner. start reads the
 * method and url from system properties, with setWallpaperData as the default method.
 */
package com.ixleza.flutterwallpaper;

import android.content.Intent;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.Result;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** The Dart side: sends one call, prints what came of it. */
@RunWith(RobolectricTestRunner.class)
public class DartSide {
  @Test
  public void start() {
    System.out.print(send(System.getProperty("method", "setWallpaperData"), System.getProperty("url")));
  }

  static String send(String method, String url) {
    var activity = Robolectric.setupActivity(MainActivity.class);
    // This is an array so the anonymous Result can write to it; "none" remains if no callback
    // runs.
    String[] reply = {"none"};
    activity.getFlutterView().get("samples.flutter.io/battery").handler.onMethodCall(
        new MethodCall(method, Collections.singletonMap("url", url)), new Result() {
          public void success(Object result) { reply[0] = "success " + result; }
          public void error(String code, String message, Object details) { reply[0] = "error " + code; }
          public void notImplemented() { reply[0] = "notImplemented"; }
        });
    String out = "reply: " + reply[0] + "\n";
    // Only the first started intent is read. Any EXTRA_INTENT it carries, as a chooser does, is
    // printed on the next line, until an intent has none.
    for (Intent i = Shadows.shadowOf(activity).getNextStartedActivity(); i != null;
        i = i.getParcelableExtra(Intent.EXTRA_INTENT)) {
      out += i.getAction() + " " + i.getDataString() + " " + i.getType() + " " + i.getExtras() + "\n";
    }
    return out + "scanned: " + ShadowMediaScannerConnection.getSavedPaths() + "\n";
  }
}
