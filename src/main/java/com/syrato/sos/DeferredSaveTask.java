/*
 * Runnable that requests the SOS overlay once, only while the owner's SOS has transitionReady set,
 * and then clears the flag so a repeat run does nothing.
 */
package com.syrato.sos;

class DeferredSaveTask implements Runnable {

	final SosTransitionListener owner;

	DeferredSaveTask(SosTransitionListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.sos.transitionReady) {
			OverlayManager.requestOverlay(SOS.class.getName(), owner.sos);
			owner.sos.transitionReady = false;
		}
	}
}
