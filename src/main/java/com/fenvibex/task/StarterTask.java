package com.fenvibex.task;

/**
 * A task the signature kernel starts: run() opens its window, stop() closes it again.
 */
public interface StarterTask extends Runnable
{
    void stop();
}
