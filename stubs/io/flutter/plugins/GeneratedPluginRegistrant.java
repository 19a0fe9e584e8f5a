// Stand-in for Flutter's generated registrant: no plugins here.
package io.flutter.plugins;

import io.flutter.app.FlutterActivity;

public class GeneratedPluginRegistrant {
  /**
   * Registers nothing; the generated class registers each plugin the app uses.
   */
  public static void registerWith(FlutterActivity activity) {}
}
