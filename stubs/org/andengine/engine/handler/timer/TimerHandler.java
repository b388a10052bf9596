// Stand-in for AndEngine (stubs/): only what this game calls; no drawing, no GL, no sound output.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Fires once its time is reached; with auto-reset it keeps firing every interval. */
public class TimerHandler implements IUpdateHandler {

    private final float timerSeconds;
    private final boolean autoReset;
    private final ITimerCallback callback;
    private float secondsElapsed;
    private boolean done;

    public TimerHandler(float timerSeconds, ITimerCallback callback) {
        this(timerSeconds, false, callback);
    }

    public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback callback) {
        this.timerSeconds = timerSeconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        secondsElapsed += pSecondsElapsed;
        while (!done && secondsElapsed >= timerSeconds) {
            secondsElapsed -= timerSeconds;
            done = !autoReset;
            callback.onTimePassed(this);
        }
    }
}
