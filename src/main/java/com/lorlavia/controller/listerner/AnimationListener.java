/*
 * Callback with one no-argument method, stopAnimation, for implementers to handle.
 */
package com.lorlavia.controller.listerner;

public interface AnimationListener {
    public void stopAnimation();
}
