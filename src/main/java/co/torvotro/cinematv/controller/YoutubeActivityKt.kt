/*
 * Declares only a private tag constant, visible in this file alone.
 */
package co.torvotro.cinematv.controller

private const val TAG = "YoutubeActivityTAG"
