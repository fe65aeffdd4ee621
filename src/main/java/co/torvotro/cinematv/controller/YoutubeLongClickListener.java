/*
 * Passes every long click to YoutubeActivity.consumeLongClick and returns its answer, so true
 * marks the event as consumed.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

public final class YoutubeLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return YoutubeActivity.consumeLongClick(view);
    }
}
