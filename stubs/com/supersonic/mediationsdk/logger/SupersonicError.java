// Stand-in for the SuperSonic SDK's error: the ad service is not rebuilt here.
package com.supersonic.mediationsdk.logger;

public class SupersonicError {

    private final int code;
    private final String message;

    public SupersonicError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "SupersonicError " + code + ": " + message;
    }
}
