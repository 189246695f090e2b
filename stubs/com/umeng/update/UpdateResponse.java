package com.umeng.update;

/**
 * Stand-in for the Umeng update SDK's answer about a new version (its update server can't be had).
 */
public class UpdateResponse {
}
