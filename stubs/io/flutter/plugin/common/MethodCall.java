// Stand-in for Flutter's MethodCall.
package io.flutter.plugin.common;

import java.util.Map;

public class MethodCall {
  public final String method;
  final Map<String, ?> arguments;

  public MethodCall(String method, Map<String, ?> arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  public <T> T argument(String key) {
    // Null arguments throw here, whereas Flutter returns null.
    return (T) arguments.get(key);
  }
}
