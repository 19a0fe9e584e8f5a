// Stand-in for Flutter's MethodChannel.
package io.flutter.plugin.common;

import io.flutter.view.FlutterView;

public class MethodChannel {
  public MethodCallHandler handler;

  /**
   * Registers by name in the view's map rather than with Flutter's messenger.
   */
  public MethodChannel(FlutterView view, String name) {
    view.put(name, this);
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    this.handler = handler;
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public interface Result {
    void success(Object result);
    void error(String code, String message, Object details);
    void notImplemented();
  }
}
