// Stand-in for Flutter's FlutterView: each channel by name.
package io.flutter.view;

import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;

/**
 * Only a map of channels by name; nothing reaches Dart.
 */
public class FlutterView extends HashMap<String, MethodChannel> {}
