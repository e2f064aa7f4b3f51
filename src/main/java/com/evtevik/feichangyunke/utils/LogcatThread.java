/*
 * Runs a background thread that starts the logcat command, reads its output line by line, and
 * posts one WvEvent on the default EventBus when a line holds both this process's id and a
 * MediaHTTPConnection IOException. The volatile runFlag is shared between the caller's thread
 * (startThread, endThread) and the reading loop. Once runFlag is false, both loops stop and the
 * logcat process is destroyed. While runFlag stays true, the outer loop starts a new logcat
 * process each time the old one's output ends.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evtevik.feichangyunke.eventbus.WvEvent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.greenrobot.eventbus.EventBus;

public class LogcatThread extends Thread {
    /**
     * Volatile so that a write from endThread on another thread is seen by the loop in run.
     */
    private volatile boolean runFlag = true;
    Context ctx;

    public LogcatThread(Context ctx) {
        this.ctx = ctx;
        this.runFlag = true;
    }

    /**
     * Thread.start works only once per object, so a second startThread call throws
     * IllegalThreadStateException.
     */
    public void startThread() {
        this.runFlag = true;
        this.start();
    }

    /**
     * Only clears the flag. A loop blocked in readLine notices it after the next logcat line
     * arrives.
     */
    public void endThread() {
        this.runFlag = false;
    }

    @Override
    public void run() {
        super.run();

        // The pid is read once and matched as a substring, anywhere in the line.
        int pid = android.os.Process.myPid();

        // Watch this process's logcat output for media connection failures
        while (runFlag) {
            java.lang.Process process = null;
            InputStream is = null;
            BufferedReader br = null;
            String pidString = String.valueOf(pid);

            try {
                String[] cmd = new String[]{"logcat"};
                process = Runtime.getRuntime().exec(cmd);
                is = process.getInputStream();
                br = new BufferedReader(new InputStreamReader(is));
                String line = null;
                // readLine returns null when logcat's output closes.
                while (runFlag && (line = br.readLine()) != null) {
                    if (line.contains(pidString) && !TextUtils.isEmpty(line)) {
                        if (!TextUtils.isEmpty(line) && line.contains("MediaHTTPConnection: java.io.IOException")) {
                            EventBus.getDefault().post(new WvEvent());
                            // Stops both loops after the first match, so each run posts at most
                            // one event.
                            runFlag = false;
                        }
                    }
                }
                // Stops logcat if reading was ended, then waits for the process to finish.
                if (!runFlag) {
                    process.destroy();
                }
                // After destroy, waitFor blocks until the process has exited.
                process.waitFor();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
