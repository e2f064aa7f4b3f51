// Stand-in for MobSDK's com.mob.MobSDK: records the privacy-policy grant (no SDK service to tell).
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }
}
