package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.Data;
import co.torvotro.cinematv.model.Filter;
import co.torvotro.cinematv.model.FilterData;

import kotlin.jvm.functions.Function2;

// Two-argument callback for SearchActivity; kind selects the handler.
public final class SearchPairHandler implements Function2 {
    public final SearchActivity activity;
    public final int kind;

    public SearchPairHandler(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 takes a Filter and FilterData; any other kind takes a Data and an Integer, so
        // argument order and types must match the kind. Each lambda lives only in its adapter.
        if (this.kind != 0) {
            return this.activity.getNormalPosterAdapter().getClick().invoke((Data) p1, (Integer) p2);
        }
        return this.activity.getFilterAdapter().getClick().invoke((Filter) p1, (FilterData) p2);
    }
}
