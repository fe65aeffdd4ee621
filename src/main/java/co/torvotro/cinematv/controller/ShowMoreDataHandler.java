package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.ActivityShowMoreBinding;
import co.torvotro.cinematv.model.Data;

import kotlin.jvm.functions.Function2;

// Item callback for ShowMoreActivity that also receives its binding; kind selects the handler.
public final class ShowMoreDataHandler implements Function2 {
    public final ShowMoreActivity activity;
    public final ActivityShowMoreBinding binding;
    public final int kind;

    public ShowMoreDataHandler(ShowMoreActivity activity, ActivityShowMoreBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Both branches take the same Data and Integer arguments; kind 0 is the collection grid's
        // click, every other value the poster grid's. Each click lambda lives only in its adapter.
        if (this.kind != 0) {
            return this.activity.getNormalPosterAdapter().getClick().invoke((Data) p1, (Integer) p2);
        }
        return this.activity.getCollectionAdapter().getClick().invoke((Data) p1, (Integer) p2);
    }
}
