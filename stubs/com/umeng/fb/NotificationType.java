package com.umeng.fb;

/**
 * Stand-in for the Umeng feedback SDK's reply notification kinds (its feedback server can't be had).
 */
public enum NotificationType {
	AlertDialog
}
