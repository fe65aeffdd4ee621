/*
 * Adapts Kotlin no-argument callbacks for SectionsFragment: kind 0 loads cards and returns Unit,
 * while kinds 1 to 3 return whatever the fragment's read method yields.
 */
package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-argument callback for SectionsFragment; kind selects the handler.
public final class SectionsSupplier implements Function0 {
    public final SectionsFragment fragment;
    public final int kind;

    public SectionsSupplier(SectionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.loadCards();
                return Unit.INSTANCE;
            case 1:
                return this.fragment.readSectionTitle();
            case 2:
                return this.fragment.readLinkerId();
            // Kind 3 and any other unlisted value, negative included, return readLinkerType's
            // result.
            default:
                return this.fragment.readLinkerType();
        }
    }
}
