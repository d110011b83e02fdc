/*
 * Stand-in for the Flutter embedding, which no registry serves here: only what MainActivity and
 * the start use.
 */
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/** Keeps each channel's handler and delivers a call from the Dart side to it. */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** Calls method on channel and returns the value that the handler replied with. */
    public Object send(String channel, String method, Object arguments) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("No handler on channel " + channel);
        }
        Object[] reply = new Object[1];
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) {
                reply[0] = result;
            }

            /** As on the Dart side, a call that no handler implements fails. */
            public void notImplemented() {
                throw new UnsupportedOperationException(method + " is not implemented on " + channel);
            }
        });
        return reply[0];
    }
}
