/*
 * Inherits channelId and id from CancellationBean and adds jobId to the same flat request body.
 */
package com.lanbemex.jz.bean;

/** The request that records user id opening job jobId. */
public class SpeacClickBean extends CancellationBean {
    private int jobId;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
