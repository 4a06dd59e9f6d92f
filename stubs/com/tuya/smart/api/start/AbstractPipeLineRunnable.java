// Stand-in for the host framework's start-up step.
package com.tuya.smart.api.start;

public abstract class AbstractPipeLineRunnable implements Runnable {
}
