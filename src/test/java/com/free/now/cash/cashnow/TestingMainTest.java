/*
 * Checks that Testing.main, run under Robolectric with the backend started, prints "success":
 * standard output goes to a buffer that is polled until the word appears.
 */
package com.free.now.cash.cashnow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class TestingMainTest {

    @Test
    public void printsSuccessAgainstTheServer() throws Exception {
        AppTestSupport.startBackend();
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Testing.main(new String[0]);
            AppTestSupport.idleUntil(() -> out.toString().contains("success"));
        } finally {
            // Restoring System.out in finally means a throw from main or from the wait still
            // leaves later output going to the console.
            System.setOut(original);
        }
    }
}
