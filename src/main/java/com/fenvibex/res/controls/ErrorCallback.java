package com.fenvibex.res.controls;

/**
 * Wird benachrichtigt, wenn der Fehlerbericht-Dialog geschlossen wird.
 */
public interface ErrorCallback {

	void onClose();
}
