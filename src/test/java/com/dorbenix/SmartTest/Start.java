/*
 * The host's part of the app: Robolectric creates the real MainActivity, whose engine (the Flutter
 * stand-in) gets its channels, then one call goes in as the Dart side sends it and the reply is
 * printed. Run: mvn -q test -Dtest=Start -Dchannel=... -Dmethod=... -Dargs=file
 */
package com.dorbenix.SmartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String args = System.getProperty("args");
        Object arguments = args == null || args.isEmpty() ? null
                : new String(Files.readAllBytes(Paths.get(args)), StandardCharsets.UTF_8);
        Object reply = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .send(System.getProperty("channel"), System.getProperty("method"), arguments);
        System.out.println("reply: " + reply);
    }
}
